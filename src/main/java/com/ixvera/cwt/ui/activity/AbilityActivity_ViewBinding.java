/*
 * Butter Knife binding for AbilityActivity. It looks up each annotated view under a root view,
 * casts it and stores it in the activity field. It also wires the four ring containers and the
 * detail icon to onViewClicked through debouncing listeners. unbind releases every field and
 * listener, and it may run only once.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cwt.R;
import com.ixvera.cwt.ui.view.MyCriView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbilityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private AbilityActivity target;

  /**
   * The click-bound views are kept so that unbind can detach their listeners.
   */
  private View c1ClickView;
  private View c2ClickView;
  private View c3ClickView;
  private View c4ClickView;
  private View abilityDetailClickView;

  public AbilityActivity_ViewBinding(AbilityActivity target) {
    // The window's decor view is used as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AbilityActivity_ViewBinding(final AbilityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its description, if the id is missing
    // from the root or is not of the expected type.
    target.zhnlIcon = Utils.findRequiredViewAsType(source, R.id.zhnl_icon, "field 'zhnlIcon'", ImageView.class);
    target.zhnlTxt = Utils.findRequiredViewAsType(source, R.id.zhnl_txt, "field 'zhnlTxt'", TextView.class);
    target.zhnlTv = Utils.findRequiredViewAsType(source, R.id.zhnl_tv, "field 'zhnlTv'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.mcriV1 = Utils.findRequiredViewAsType(source, R.id.mcri_v1, "field 'mcriV1'", MyCriView.class);
    // Reused for each click-bound view, so the same reference is cast into the field and also
    // receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.c1, "field 'c1' and method 'onViewClicked'");
    target.c1 = Utils.castView(view, R.id.c1, "field 'c1'", ConstraintLayout.class);
    c1ClickView = view;
    // Butter Knife's debouncing listener suppresses a click that arrives straight after another
    // click on any bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can choose its action by the view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    target.mcriV2 = Utils.findRequiredViewAsType(source, R.id.mcri_v2, "field 'mcriV2'", MyCriView.class);
    // c2 follows the same find, cast, keep and listen steps as c1, as do c3, c4 and the detail
    // icon below.
    view = Utils.findRequiredView(source, R.id.c2, "field 'c2' and method 'onViewClicked'");
    target.c2 = Utils.castView(view, R.id.c2, "field 'c2'", ConstraintLayout.class);
    c2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mcriV3 = Utils.findRequiredViewAsType(source, R.id.mcri_v3, "field 'mcriV3'", MyCriView.class);
    view = Utils.findRequiredView(source, R.id.c3, "field 'c3' and method 'onViewClicked'");
    target.c3 = Utils.castView(view, R.id.c3, "field 'c3'", ConstraintLayout.class);
    c3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mcriV4 = Utils.findRequiredViewAsType(source, R.id.mcri_v4, "field 'mcriV4'", MyCriView.class);
    view = Utils.findRequiredView(source, R.id.c4, "field 'c4' and method 'onViewClicked'");
    target.c4 = Utils.castView(view, R.id.c4, "field 'c4'", ConstraintLayout.class);
    c4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.abilityTopLayout = Utils.findRequiredViewAsType(source, R.id.ability_top_layout, "field 'abilityTopLayout'", ConstraintLayout.class);
    target.abilityRv = Utils.findRequiredViewAsType(source, R.id.ability_rv, "field 'abilityRv'", RecyclerView.class);
    target.abilityLayout = Utils.findRequiredViewAsType(source, R.id.ability_layout, "field 'abilityLayout'", ConstraintLayout.class);
    target.proV1Tv = Utils.findRequiredViewAsType(source, R.id.pro_v1_tv, "field 'proV1Tv'", TextView.class);
    target.proV2Tv = Utils.findRequiredViewAsType(source, R.id.pro_v2_tv, "field 'proV2Tv'", TextView.class);
    target.proV3Tv = Utils.findRequiredViewAsType(source, R.id.pro_v3_tv, "field 'proV3Tv'", TextView.class);
    target.proV4Tv = Utils.findRequiredViewAsType(source, R.id.pro_v4_tv, "field 'proV4Tv'", TextView.class);
    // The detail icon is cast to ImageView but sends its clicks to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ability_detail, "field 'abilityDetail' and method 'onViewClicked'");
    target.abilityDetail = Utils.castView(view, R.id.ability_detail, "field 'abilityDetail'", ImageView.class);
    abilityDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tjkcTv = Utils.findRequiredViewAsType(source, R.id.tjkc_tv, "field 'tjkcTv'", TextView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbilityActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above blocks any repeat call.
    this.target = null;

    // Every bound field is set to null, so the activity stops holding its views after unbinding.
    target.zhnlIcon = null;
    target.zhnlTxt = null;
    target.zhnlTv = null;
    target.constraintLayout = null;
    target.mcriV1 = null;
    target.c1 = null;
    target.mcriV2 = null;
    target.c2 = null;
    target.mcriV3 = null;
    target.c3 = null;
    target.mcriV4 = null;
    target.c4 = null;
    target.abilityTopLayout = null;
    target.abilityRv = null;
    target.abilityLayout = null;
    target.proV1Tv = null;
    target.proV2Tv = null;
    target.proV3Tv = null;
    target.proV4Tv = null;
    target.abilityDetail = null;
    target.tjkcTv = null;
    target.srl_layout = null;

    // Listeners are removed from the views because each one holds a reference to the target
    // activity.
    c1ClickView.setOnClickListener(null);
    c1ClickView = null;
    c2ClickView.setOnClickListener(null);
    c2ClickView = null;
    c3ClickView.setOnClickListener(null);
    c3ClickView = null;
    c4ClickView.setOnClickListener(null);
    c4ClickView = null;
    abilityDetailClickView.setOnClickListener(null);
    abilityDetailClickView = null;
  }
}
