/*
 * Wraps the title bar views of an activity whose layout is already set. The constructor finds them
 * and wires the back button, and the chained setters change the title, the back button's
 * visibility and the right icon.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrelor.tianjinshizhongliu.R;

/**
 * The title bar that every screen layout includes (layout_header): a title, a back button that
 * closes the screen, or opens backClass when useBackClass is set, and an optional right button.
 */
public class HeaderView {
    /**
     * Read only by back(), and only while useBackClass is true as well; a null backClass makes
     * back() just finish.
     */
    public Class backClass;
    public boolean useBackClass;

    private final Activity activity;
    private final TextView titleView;
    private final ImageButton backButton;
    private final ImageButton rightButton;

    public HeaderView(Activity activity) {
        this.activity = activity;
        // findViewById searches the current content, so setContentView must come before this
        // constructor; otherwise backButton is null and the listener line throws.
        titleView = (TextView) activity.findViewById(R.id.header_title);
        backButton = (ImageButton) activity.findViewById(R.id.header_left_small);
        rightButton = (ImageButton) activity.findViewById(R.id.header_right_small);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * With both fields set, the target screen starts with CLEAR_TOP and SINGLE_TOP, so an instance
     * already in the task comes forward and the screens above it close. finish then runs in every
     * case.
     */
    private void back() {
        if (useBackClass && backClass != null) {
            Intent intent = new Intent(activity, backClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    public HeaderView setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public HeaderView setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }

    public HeaderView showBackButton() {
        backButton.setVisibility(View.VISIBLE);
        return this;
    }

    public HeaderView hideBackButton() {
        backButton.setVisibility(View.INVISIBLE);
        return this;
    }

    public HeaderView setRightIcon(int drawable) {
        rightButton.setImageResource(drawable);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }
}
