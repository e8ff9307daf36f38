package com.baidu.navisdk.ui.routeguide.subview;

import com.lanrelor.tianjinshizhongliu.R;

/**
 * Icons of the driving hints by type (0 joint, 1 school, 2 crossing, 3 railway, 4 bend, 5 slope,
 * 6 falling rocks, 7 accidents, 8 speed camera, 9 red-light camera, 10 tunnel, 11 bridge, 12 toll,
 * 13 narrowing), the sub-kind tables of types 0, 4, 5, 6 and 13, and one flag per type.
 */
class AssistIconRes {
    /**
     * Index 0 is the left icon and index 1 the right; the same holds for the bend, rock-fall and
     * narrowing tables.
     */
    static int[] jointIcons = { R.drawable.nav_assist_joint_left, R.drawable.nav_assist_joint_right };
    static int[] blindBendIcons = { R.drawable.nav_assist_bend_left, R.drawable.nav_assist_bend_right };
    /**
     * Index 0 is the up icon, index 1 the down icon.
     */
    static int[] slopeIcons = { R.drawable.nav_assist_slope_up, R.drawable.nav_assist_slope_down };
    static int[] rockFallIcons = { R.drawable.nav_assist_rockfall_left, R.drawable.nav_assist_rockfall_right };
    static int[] narrowIcons = { R.drawable.nav_assist_narrow_left, R.drawable.nav_assist_narrow_right };
    /**
     * Indexed by hint type 0 to 13, so the order must follow the type numbers. A type with
     * sub-kinds shows its first sub-kind icon here.
     */
    static int[] typeIcons = { R.drawable.nav_assist_joint_left, R.drawable.nav_assist_school,
            R.drawable.nav_assist_crossing, R.drawable.nav_assist_railway, R.drawable.nav_assist_bend_left,
            R.drawable.nav_assist_slope_up, R.drawable.nav_assist_rockfall_left, R.drawable.nav_assist_accident,
            R.drawable.nav_assist_camera, R.drawable.nav_assist_light_camera, R.drawable.nav_assist_tunnel,
            R.drawable.nav_assist_bridge, R.drawable.nav_assist_toll, R.drawable.nav_assist_narrow_left };
    /**
     * One distinct bit per type: type n has 1 << n. For example, type 8 has 0x100. Several types
     * can share one mask.
     */
    static int[] assistFlags = { 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200, 0x400, 0x800,
            0x1000, 0x2000 };
}
