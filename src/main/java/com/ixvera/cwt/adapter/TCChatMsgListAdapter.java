/*
 * Renders chat lines through ListView's BaseAdapter: getView reuses convertView, turns the bean at
 * that position into an HTML string with lineOf and shows it parsed by Html.fromHtml. The adapter
 * keeps the very list it was given, so the caller adds beans to that list and then calls
 * notifyDataSetChanged, which this class overrides to jump the list view to the last line.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.SocketResponseBodyBean;

import java.util.List;

/**
 * Chat lines of the live room, read from the screen's own list; after each change the list view
 * scrolls to the newest line.
 */
public class TCChatMsgListAdapter extends BaseAdapter {

    private final Context context;
    private final ListView listView;
    /**
     * Shared with the caller; the count and items are read from it on every call.
     */
    private final List<SocketResponseBodyBean> list;

    public TCChatMsgListAdapter(Context context, ListView listView, List<SocketResponseBodyBean> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SocketResponseBodyBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when lines are inserted earlier in the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_msg, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_msg)).setText(Html.fromHtml(lineOf(getItem(position))));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Selecting the last index after every refresh keeps the newest line in view.
        listView.setSelection(getCount() - 1);
    }

    /**
     * The sender's name in colour, then what happened; the name and text are escaped.
     */
    private static String lineOf(SocketResponseBodyBean bean) {
        // The name is escaped before it is wrapped in the font tag, so user text cannot add
        // markup; a null name becomes empty.
        String name = "<font color='#FFD54F'>" + Html.escapeHtml(bean.getUser_name() == null ? "" : bean.getUser_name()) + "</font>";
        String type = bean.getType() == null ? "" : bean.getType();
        // Worked example: type send_gift with no gift name and gift_num 3 gives the coloured name
        // followed by " 送出礼物 x3". A null or unknown type falls to the default branch and shows
        // name：content.
        switch (type) {
            case "join_group":
                return name + " 进入直播间";
            case "leave_group":
                return name + " 离开直播间";
            case "send_gift":
                return name + " 送出" + Html.escapeHtml(bean.getGift_name() == null ? "礼物" : bean.getGift_name()) + " x" + bean.getGift_num();
            default:
                return name + "：" + Html.escapeHtml(bean.getContent() == null ? "" : bean.getContent());
        }
    }
}
