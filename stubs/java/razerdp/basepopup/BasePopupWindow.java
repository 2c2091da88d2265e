// Replacement for BasePopup 2.x's razerdp.basepopup.BasePopupWindow (subclasses give onCreateContentView()): only
// the members this app calls, built on android.widget.PopupWindow. The content sits on a full-screen dimmed mask
// at the popup gravity; a tap on the mask outside the content dismisses, as 2.x does by default.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout mask;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.CENTER;
    private boolean backPressEnable = true;
    private boolean dismissByCode;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setBackgroundColor(0x8f000000);
        contentView = onCreateContentView();
        // Taps on the content stay in it; taps reaching the mask dismiss.
        contentView.setClickable(true);
        mask.addView(contentView);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupWindow = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // A dismiss not asked by code comes from the back key.
                if (dismissByCode || backPressEnable) {
                    super.dismiss();
                }
            }
        };
        setPopupFadeEnable(true);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupFadeEnable(boolean fadeEnable) {
        // Uses the platform toast animation rather than BasePopup's own fade.
        popupWindow.setAnimationStyle(fadeEnable ? android.R.style.Animation_Toast : 0);
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public void showPopupWindow() {
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        contentView.requestLayout();
        // The context must be the Activity itself; a ContextWrapper around one throws
        // ClassCastException, unlike BasePopup, which unwraps it.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        dismissByCode = true;
        popupWindow.dismiss();
        dismissByCode = false;
    }
}
