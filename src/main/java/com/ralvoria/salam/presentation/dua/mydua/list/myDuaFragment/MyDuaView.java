/*
 * Operations the presenter calls on the dua list screen: showing and expanding the list and rows,
 * details, clipboard, sharing, delete confirmation, ending the action mode, and a tracking call
 * for each user action.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.List;

interface MyDuaView {
    void trackEdit();

    void trackCopy();

    void finishActionMode();

    void copyToClipboard(String message);

    void showDuas(List<MyDua> duas);

    void showDuaDetail(MyDua duaEntity);

    /**
     * MyDuaShareObserver passes a file path as the second argument.
     */
    void shareText(String message, String title);

    void expandList();

    void toggleExpandedRow(int position);

    void trackDelete();

    void collapseList();

    void trackShare();

    void trackCollapse();

    void showDeleteConfirm(int pos);

    void handleSharedText();

    void trackExpand();
}
