/*
 * Holds one Export in a lazily created single instance; getInstance returns the same object every
 * time, so exportData set by one caller is seen by all later callers.
 */
package com.ralvoria.salam.data.adminModel;

public class ExportManager {

    private Export exportData;
    private static ExportManager mInstance=null;

    private ExportManager(){}

    public static ExportManager getInstance(){
        if(mInstance==null)
            mInstance = new ExportManager();

        return mInstance;
    }

    public Export getExportData() {
        return exportData;
    }

    public void setExportData(Export exportData) {
        this.exportData = exportData;
    }
}
