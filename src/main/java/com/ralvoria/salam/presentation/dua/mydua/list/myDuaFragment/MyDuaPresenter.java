/*
 * Actions the dua list screen sends to its presenter: start, expand and collapse, item taps,
 * per-item edit, delete, copy and share, bulk deletion of a selection, and a confirmed single
 * delete.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.io.InputStream;
import java.util.List;

public interface MyDuaPresenter {
    void onStart();

    void onCollapseClick();

    void onExpandClick();

    void onItemClick(int position);

    void onItemEdit(int position);

    void onItemDelete(int position);

    /**
     * MyDuaItemListener passes an opened asset stream and, as name, a file path inside the app's
     * files directory.
     */
    void onAssetImageReady(int position, InputStream inputStream, String name);

    void onItemCopy(int position);

    void onItemShare(int position);

    void onDeleteSelected(List<MyDua> duas);

    void onItemDeleteConfirmed(int position);
}
