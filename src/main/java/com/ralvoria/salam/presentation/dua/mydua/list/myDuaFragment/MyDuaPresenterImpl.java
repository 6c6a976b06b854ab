package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;

import app.prayer.api.MessageCallback;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards row actions to the view and to storage. Every position-based handler indexes duas, so
 * that list must line up with the rows on screen.
 */
public class MyDuaPresenterImpl implements MyDuaPresenter {

    private MyDuaStorage interactor;
    MyDuaView view;
    MessageCallback messageCallback;
    /**
     * A position outside this list throws IndexOutOfBoundsException in every handler that reads
     * it.
     */
    List<MyDua> duas = new ArrayList<>();

    public MyDuaPresenterImpl(MyDuaView view, MyDuaStorage interactor, MessageCallback messageCallback) {
        this.view = view;
        this.interactor = interactor;
        this.messageCallback = messageCallback;
    }

    @Override
    public void onItemDelete(int position) {
        // Hands the position to the view, which asks for confirmation and then calls onItemDeleteConfirmed.
        view.showDeleteConfirm(position);
    }

    @Override
    public void onItemDeleteConfirmed(int position) {
        // Reached only after the fragment's delete dialog is confirmed. The dua at that position
        // goes to deleteDua with a completion observer.
        interactor.deleteDua(duas.get(position), new MyDuaCompletionObserver(this));
    }

    @Override
    public void onItemCopy(int position) {
        view.copyToClipboard(duas.get(position).getMyDuaText());
        view.trackCopy();
    }

    @Override
    public void onItemEdit(int position) {
        view.showDuaDetail(duas.get(position));
        view.trackEdit();
    }

    @Override
    public void onItemShare(int position) {
        view.shareText(duas.get(position).getMyDuaText(), duas.get(position).getMyDuaMediaUrl());
        view.trackShare();
    }

    @Override
    public void onStart() {
        view.handleSharedText();
        // The incoming-intent check runs first. Loading starts whatever that check does.
        interactor.loadDuas(new MyDuaLoadSubscriber(this));
    }

    @Override
    public void onCollapseClick() {
        view.collapseList();
        view.trackCollapse();
    }

    @Override
    public void onExpandClick() {
        view.expandList();
        view.trackExpand();
    }

    @Override
    public void onItemClick(int position) {
        view.toggleExpandedRow(position);
    }

    @Override
    public void onAssetImageReady(int position, InputStream inputStream, String filePath) {
        // The output file is opened before copyStream is called. If the path cannot be opened, the
        // export is skipped and only the stack trace is printed.
        try {
            interactor.copyStream(inputStream,
                    new FileOutputStream(filePath),
                    new MyDuaShareObserver(this, position, filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteSelected(List<MyDua> selected) {
        view.trackDelete();
        // selected is passed to deleteDuas and not kept in duas. LoadCallback reports the outcome.
        interactor.deleteDuas(selected, new LoadCallback(this));
    }

}
