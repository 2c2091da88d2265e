/*
 * Keeps its own list of audience beans and shows each one's head_img in an AvatarHolder. addItem
 * and removeItem find entries by user_id through indexOf and report every change with
 * notifyItemRemoved or notifyItemInserted, so the RecyclerView updates single rows instead of
 * redrawing the whole list.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.SocketResponseBodyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatars of the live room's audience, newest first, one per user id.
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.AvatarHolder> {

    private final Context context;
    /**
     * Owned by the adapter; it changes only through addItem and removeItem.
     */
    private final List<SocketResponseBodyBean> users = new ArrayList<>();

    /**
     * One adapter serves one room; the room id is not needed to show it.
     */
    public TCUserAvatarListAdapter(Context context, String liveId) {
        this.context = context;
    }

    /**
     * Adds a viewer in front; one already shown is moved there instead of doubled.
     */
    public void addItem(SocketResponseBodyBean bean) {
        // Example: with users A, B, C, adding B again removes index 1 and then inserts at 0,
        // giving B, A, C.
        int old = indexOf(bean.getUser_id());
        if (old >= 0) {
            users.remove(old);
            // The removal is notified before the insert, so the RecyclerView sees the two steps in
            // the same order the list went through them.
            notifyItemRemoved(old);
        }
        users.add(0, bean);
        notifyItemInserted(0);
    }

    public void removeItem(String userId) {
        int index = indexOf(userId);
        if (index >= 0) {
            users.remove(index);
            notifyItemRemoved(index);
        }
    }

    private int indexOf(String userId) {
        for (int i = 0; i < users.size(); i++) {
            // A null userId never matches, so beans without an id are always added in front and
            // can never be removed.
            if (userId != null && userId.equals(users.get(i).getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public AvatarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AvatarHolder(LayoutInflater.from(context).inflate(R.layout.item_user_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarHolder holder, int position) {
        ImageUtils.getPic(users.get(position).getHead_img(), holder.ivAvatar, context, R.mipmap.user_icon);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class AvatarHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;

        AvatarHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
