/*
 * Subclasses supply the layout, title and data loading. onCreate registers the screen with
 * ActivityManagerUtils, and onDestroy unregisters it and releases the ButterKnife bindings. Two
 * flags shape the window: fits-system-windows on the content view, on by default, and a light
 * status bar with dark icons, off by default. dispatchTouchEvent watches for taps outside a
 * focused EditText and passes them to the clearFocus hook.
 */
package com.ixvera.cwt.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.cwt.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: inflates getLayoutId(), binds the views, fills the shared title bar
 * (center_title, img_back/rl_back) and runs initView, initAdapter and initData in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected BaseActivity ctx;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ctx is set before any hook runs, so subclasses can use it as a context inside initView
        // and initData.
        ctx = this;
        ActivityManagerUtils.addActivity(this);
        setContentView(getLayoutId());
        // Binding runs after setContentView, because the annotated views only exist once the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        View content = findViewById(android.R.id.content);
        content.setFitsSystemWindows(needFitsSystemWindows());
        if (needStatusBarDarkText()) {
            // Setting this flag replaces any other system UI visibility flags on the decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        TextView title = findViewById(R.id.center_title);
        if (title != null) {
            title.setText(getActTitle());
        }
        // rl_back wins when both exist; a layout with neither gets no back handler.
        View back = findViewById(R.id.rl_back);
        if (back == null) {
            back = findViewById(R.id.img_back);
        }
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        initView();
        initAdapter();
        initData();
    }

    protected abstract String getActTitle();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initView() {
    }

    protected void initAdapter() {
    }

    protected boolean needFitsSystemWindows() {
        return true;
    }

    protected boolean needStatusBarDarkText() {
        return false;
    }

    /**
     * Called when a touch lands outside the focused EditText; screens with inputs clear their focus here.
     */
    protected void clearFocus() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        if (ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText) {
            int[] xy = new int[2];
            focus.getLocationOnScreen(xy);
            // Example: an EditText at screen x 100 with width 300 treats taps from 100 to 400 as
            // inside, while a tap at x 50 or 401 calls clearFocus; the edges themselves count as
            // inside.
            if (ev.getRawX() < xy[0] || ev.getRawX() > xy[0] + focus.getWidth()
                    || ev.getRawY() < xy[1] || ev.getRawY() > xy[1] + focus.getHeight()) {
                clearFocus();
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev);
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtils.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
