/*
 * Sends each list item's share, copy, edit and delete actions to the fragment's presenter, reading
 * item data from the fragment's adapter by position.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.presentation.callback.ItemActionListener;

import java.io.IOException;

class MyDuaItemListener implements ItemActionListener {
    final MyDuaFragment fragment;

    MyDuaItemListener(MyDuaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asset-backed media goes through onAssetImageReady. Every other URL goes to onItemShare.
     */
    @Override
    public void onShare(int position) {
        if (fragment.adapter.getItems().get(position).getMyDuaMediaUrl().contains("asset")) {
            try {
                fragment.presenter.onAssetImageReady(position, fragment.getContext().getAssets().open(fragment.adapter.getItems().get(position).getMyDuaMediaUrl().substring("file:///android_asset/".length())), fragment.getContext().getFilesDir() + "/shared_assets.jpg");
            } catch (IOException e) {
                // If the asset cannot be opened, the exception is only printed and nothing is
                // shared.
                e.printStackTrace();
            }
        } else {
            fragment.presenter.onItemShare(position);
        }
    }

    @Override
    public void onCopy(int position) {
        fragment.presenter.onItemCopy(position);
    }

    @Override
    public void onEdit(int position) {
        fragment.presenter.onItemEdit(position);
    }

    @Override
    public void onDelete(int position) {
        fragment.presenter.onItemDelete(position);
    }
}
