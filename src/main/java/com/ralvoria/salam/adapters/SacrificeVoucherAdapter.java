package com.ralvoria.salam.adapters;

import com.ralvoria.salam.data.adminModel.Detail;

import java.util.ArrayList;

/**
 * The rows of the sacrifice voucher: the named values of its admin section, shown like the other
 * admin details.
 */
public class SacrificeVoucherAdapter extends AdminDetailsAdapter {

    public SacrificeVoucherAdapter(ArrayList<Detail> list) {
        super(list, null);
    }
}
