/*
 * Binds HomeActivity's views and click handlers from a view source through the ButterKnife finder.
 * inject looks up each required id in turn, stops with an IllegalStateException at the first id it
 * cannot find, and either casts the found view into an activity field or attaches a click listener
 * to it. Most listeners just forward the click to a handler method on the activity, but the login
 * button's listener decides inline between two screens. reset undoes only the field assignments;
 * the listeners stay attached to their views.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.tianjinshizhongliu.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {
    /**
     * source must already hold the inflated home layout, because every lookup here is required.
     * Views found before a missing id keep their field values when the exception is thrown. A view
     * whose real type differs from the field type fails at the cast with a ClassCastException. The
     * single local view is reused for every lookup, so each listener has to be attached right
     * after its own lookup and before the next reassignment.
     */
    public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        // A null from the finder means the layout lacks this id; the message names the field so
        // the layout or the binding can be corrected.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296289' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (AutoLoopViewPager) view;
        view = finder.findById(source, R.id.lb_box);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296353' for field 'lbBox' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.lbBox = (LinearLayout) view;
        view = finder.findById(source, R.id.home_header_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296354' for field 'headerText' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.headerText = (TextView) view;
        view = finder.findById(source, R.id.login_btn);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296375' for field 'loginButton' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.loginButton = (ImageView) view;
        // The login button is both stored in a field and given a click handler, so HomeActivity
        // can change its image later while this listener keeps handling taps.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                       
                  // The login flag is read on each tap rather than when inject runs, so logging in
                  // or out later changes where the next tap goes without rebinding anything.
                  if(!AppContext.isLogin){
                   		//跳转到登录界面
                   		 Intent it=new Intent(target, LoginActivity.class);
                   		 target.startActivity(it);
                   	  }else{
                   		  Intent it=new Intent(target, UserCenterActivity.class);
                   		  target.startActivity(it);
                   	  }
                      
                    }
                }
        );
        view = finder.findById(source, R.id.home_header_dot_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296356' for field 'firstDot' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.firstDot = (ImageView) view;
        view = finder.findById(source, R.id.dots);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296355' for field 'dotRow' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dotRow = (TableRow) view;
        view = finder.findById(source, R.id.menu_item6);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296371' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The menu listeners capture target, which is final, and call the handler on that same
        // activity instance when tapped.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.healthPedia(v);
                    }
                }
        );
        // depart opens the registration department list.
        view = finder.findById(source, R.id.menu_item8);
        // A missing menu_item8 stops the binding here, before any of the menu items after it in
        // this sequence get a listener.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296365' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.depart(v);
                    }
                }
        );
        // The menu items are bound in the order 6, 8, 1, 5, 2, 7, 3, 4, 9. The order only decides
        // which missing id is reported first; each item's handler is independent of the others.
        view = finder.findById(source, R.id.menu_item1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296359' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.selftest(v);
                    }
                }
        );
        view = finder.findById(source, R.id.menu_item5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296363' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.askonline(v);
                    }
                }
        );
        // menu_item2 is routed to the activity's register handler, whatever screen that handler
        // chooses to open.
        view = finder.findById(source, R.id.menu_item2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296361' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.register(v);
                    }
                }
        );
        view = finder.findById(source, R.id.menu_item7);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296367' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.navigation(v);
                    }
                }
        );
        view = finder.findById(source, R.id.menu_item3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296369' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.article(v);
                    }
                }
        );
        view = finder.findById(source, R.id.menu_item4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296357' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.report(v);
                    }
                }
        );
        // menu_item9 is the last lookup, so when it succeeds every field and every listener in
        // inject has been set.
        view = finder.findById(source, R.id.menu_item9);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296373' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                            target.more(v);
                    }
                }
        );
    }

    /**
     * Only the six view fields are nulled. The menu items were never stored in fields, so they
     * need no clearing, and none of the listeners are removed.
     */
    public static void reset(HomeActivity target) {
        target.pager = null;
        target.lbBox = null;
        target.headerText = null;
        target.loginButton = null;
        target.firstDot = null;
        target.dotRow = null;
    }
}
