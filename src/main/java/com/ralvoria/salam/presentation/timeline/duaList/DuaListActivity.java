/*
 * Shows the dua list screen by inflating its layout. It implements DuaListView, which requires no
 * methods.
 */
package com.ralvoria.salam.presentation.timeline.duaList;

import android.os.Bundle;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;

public class DuaListActivity extends BaseActivity implements DuaListView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dua_list);
    }
}
