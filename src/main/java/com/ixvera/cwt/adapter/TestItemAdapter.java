/*
 * Shows a list of test questions, each either single-choice (radio buttons) or multi-choice (check
 * boxes), picked per item by its is_more flag. getItemViewType maps that flag to a type,
 * onCreateCustomerViewHolder inflates the matching layout and holder, and onBindViewHolder hands
 * the bean to setSingle or setMulti. Those methods rebuild the option buttons on every bind and
 * write each toggle back into the option bean's select flag, so the answers survive view
 * recycling. A listener set through setOnCheckListener is also told the question aid, the option
 * id and the new state.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.TestBean;

import java.util.List;

public class TestItemAdapter extends AFinalRecyclerViewAdapter<TestBean> {
    private static final int SINGLE_TYPE = 1;
    private static final int MULTI_TYPE = 2;
    String TAG = "TestItemListViewHolder";
    /**
     * Gives each option a letter by its index: option 0 is labelled A and option 3 is labelled D.
     * Both holders read from this array.
     */
    private String[] charArr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};

    public TestItemAdapter(Context context) {
        super(context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SINGLE_TYPE) {
            return new TestItemListViewHolder(m_Inflater.inflate(R.layout.item_layout, parent, false));
        } else if (viewType == MULTI_TYPE) {
            return new TestMutliItemListViewHolder(m_Inflater.inflate(R.layout.item_multi_layout, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The base class binds first. The bean is then sent on by the holder's view type, so each
        // cast matches the holder that onCreateCustomerViewHolder made for that type.
        super.onBindViewHolder(holder, position);
        if (holder.getItemViewType() == MULTI_TYPE) {
            ((TestMutliItemListViewHolder) holder).setMulti(position, getItem(position));
        } else if (holder.getItemViewType() == SINGLE_TYPE) {
            ((TestItemListViewHolder) holder).setSingle(position, getItem(position));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // An is_more value of 1 means multi-choice and 0 means single-choice; any other value is
        // left to the base class.
        if (getItem(position).getIs_more() == 1) {
            return MULTI_TYPE;
        } else if (getItem(position).getIs_more() == 0) {
            return SINGLE_TYPE;
        } else
            return super.getItemViewType(position);
    }

    class TestMutliItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.sex_rg)
        LinearLayout sexRg;
        @BindView(R.id.rad_num)
        TextView rad_num;

        public TestMutliItemListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Questions are numbered from 1, so position 0 with title "Q" shows "1.Q".
         */
        public void setMulti(int position, TestBean item) {
            rad_num.setText((position + 1) + "." + item.getTitle());
            List<TestBean.ListBean> options = item.getList();
            // A recycled holder still holds the previous question's boxes, so they are removed
            // before this question's options are added.
            sexRg.removeAllViews();
            for (int j = 0; j < options.size(); j++) {
                CheckBox checkBox = new CheckBox(m_Context);
                sexRg.addView(checkBox);
                checkBox.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                checkBox.setTextSize(16f);
                checkBox.setText(charArr[j] + "." + options.get(j).getContent());
                checkBox.setPadding(ScreenUtils.dip2px(m_Context, 10), 0, 0, 0);
                checkBox.setButtonDrawable(m_Context.getResources().getDrawable(R.drawable.check_selector));
                checkBox.setGravity(Gravity.TOP);
                checkBox.setIncludeFontPadding(false);
                // The cast works only after addView, because the parent LinearLayout has then
                // given the box its layout params.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                params.setMargins(0, ScreenUtils.dip2px(m_Context, 10), 0, 0);
                checkBox.setLayoutParams(params);
                // The saved state is restored before the listener is attached, so restoring it
                // neither reports a change nor rewrites the bean.
                if (options.get(j).isSelect()) {
                    checkBox.setChecked(true);
                }
                int finalJ = j;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // finalJ and the captured options list tie this box to its own option, so
                        // a toggle updates that bean's select flag after the loop has ended.
                        options.get(finalJ).setSelect(isChecked);
                        if (null != onCheckListener) {
                            onCheckListener.onCheck(item.getAid(), item.getList().get(finalJ).getId(), isChecked);
                        }
                    }
                });
            }

        }
    }

    public class TestItemListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.sex_rg)
        RadioGroup sexRg;
        @BindView(R.id.rad_num)
        TextView rad_num;


        public TestItemListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setSingle(int position, TestBean item) {
            rad_num.setText((position + 1) + "." + item.getTitle());
            List<TestBean.ListBean> options = item.getList();
            sexRg.removeAllViews();
            for (int i = 0; i < options.size(); i++) {
                RadioButton radioButton = new RadioButton(m_Context);
                // The button is added to the group before styling, so the layout params read below
                // exist and the group tracks the button.
                sexRg.addView(radioButton);
                radioButton.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                radioButton.setTextSize(16f);
                radioButton.setText(charArr[i] + "." + options.get(i).getContent());
                radioButton.setPadding(ScreenUtils.dip2px(m_Context, 10), 0, 0, 0);
                Drawable drawable = m_Context.getResources().getDrawable(R.drawable.check_selector);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radioButton.setButtonDrawable(drawable);
                radioButton.setGravity(Gravity.TOP);
                radioButton.setIncludeFontPadding(false);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                params.setMargins(0, ScreenUtils.dip2px(m_Context, 10), 0, 0);
                radioButton.setLayoutParams(params);
                // As in setMulti, the checked state is restored before the listener exists, so the
                // restore is not reported.
                if (options.get(i).isSelect()) {
                    radioButton.setChecked(true);
                }
                int finalI = i;
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking another button makes the group uncheck this one, which arrives
                        // here with false. The old option's select flag is then cleared, and the
                        // listener also hears about the deselection.
                        options.get(finalI).setSelect(isChecked);
                        if (null != onCheckListener) {
                            onCheckListener.onCheck(item.getAid(), item.getList().get(finalI).getId(), isChecked);
                        }
                    }
                });
            }

        }


    }

    /**
     * This listener is optional: both holders check for null before calling it, so without one
     * only the beans are updated.
     */
    private OnCheckListener onCheckListener;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        /**
         * aid identifies the question, id identifies the option, and isCheck is its new state.
         */
        void onCheck(String aid, String id, boolean isCheck);
    }

}
