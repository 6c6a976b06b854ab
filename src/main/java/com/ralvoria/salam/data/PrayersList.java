/*
 * Marks a list of prayer entries by the device clock. Entries whose name contains "Sunset" are
 * removed. Each entry with a time gets type 1 if its "HH:mm" time has passed today, or 3 if it is
 * still ahead. One entry is then given type 2 as the next prayer. Entries with a null time keep
 * whatever type they had, and the list passed in is changed in place and returned.
 */
package com.ralvoria.salam.data;

import java.util.ArrayList;

public class PrayersList {

    public static ArrayList<PrayerItem> getList(ArrayList<PrayerItem> list)  throws Exception{

        // Alias, not a copy: the marks below land on the caller's list.
        ArrayList<PrayerItem> listPraystates = list;

        try {
            for (int i = 0; i< list.size();i++){
                if (list.get(i).getPrayerName().contains("Sunset")){
                    list.remove(i);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        long miliseconds = System.currentTimeMillis();
        java.util.Date resultdate = new java.util.Date(miliseconds);

        // Hour and minute of the current time in the device's default time zone, read through the
        // deprecated Date getters.
        int minutes = resultdate.getMinutes();
        int hours = resultdate.getHours();
        int minutesPrayer = 0;
        int hoursPrayer = 0;

        // type 1: passed, type 3: upcoming
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getPrayerTime() != null) {

                // Times are read as "HH:mm": index 3 onward gives the minutes and the first two
                // characters the hours, so "05:07" yields 5 and 7; a string of another shape
                // throws out of the method.
                minutesPrayer = Integer.parseInt(list.get(i).getPrayerTime().substring(3));
                hoursPrayer = Integer.parseInt(list.get(i).getPrayerTime().substring(0, 2));

                if(Character.toString(list.get(i).getPrayerTime().substring(3).charAt(0)).equals("0"))
                    minutesPrayer = Integer.parseInt(list.get(i).getPrayerTime().substring(4));

                if(Character.toString(list.get(i).getPrayerTime().substring(0, 2).charAt(0)).equals("0"))
                    hoursPrayer = Integer.parseInt(list.get(i).getPrayerTime().substring(1, 2));

                // A time equal to the current minute counts as passed: at 13:20, a 13:20 entry
                // gets 1 and a 13:21 entry gets 3.
                if (hours < hoursPrayer) {
                    listPraystates.get(i).setType(3);
                } else if (hours == hoursPrayer) {
                    if (minutes < minutesPrayer) {
                        listPraystates.get(i).setType(3);
                    } else {
                        listPraystates.get(i).setType(1);
                    }
                } else if (hours > hoursPrayer) {
                        listPraystates.get(i).setType(1);
                }
            }
        }

        // type 2: the next prayer
        boolean youAreDriving = false;
        // An inner entry becomes next when the one before has passed and it and the one after are
        // upcoming, e.g. types 1,3,3 at i-1, i, i+1 set i to 2; the first and last entries lack a
        // neighbour and are skipped here.
        for (int i = 0; i < listPraystates.size(); i++) {
            if(i==0)
                continue;
            if(i == listPraystates.size() -1)
                continue;
            if(listPraystates.get(i-1).getType() == 1 &&  listPraystates.get(i+1).getType() == 3 && listPraystates.get(i).getType() == 3) {
               youAreDriving = true;
                listPraystates.get(i).setType(2);
            }

        }
        // The last entry is next when the one before has passed and it is upcoming.
        int lastIndex = listPraystates.size() - 1;
        // lastIndex > 0 keeps get(lastIndex - 1) in range when only one entry is left.
        if (!youAreDriving && lastIndex > 0 && listPraystates.get(lastIndex - 1).getType() == 1 && listPraystates.get(lastIndex).getType() == 3) {
            youAreDriving = true;
            listPraystates.get(lastIndex).setType(2);
        }
        // If no other entry qualified, the first prayer is next if it is still ahead today. If
        // its hour is now but its minute has passed, the last entry is next. If the current hour
        // is later, the first prayer is next for the coming day.
        if(!youAreDriving && listPraystates.get(0).getPrayerTime() != null) {
            minutesPrayer = Integer.parseInt(listPraystates.get(0).getPrayerTime().substring(3));
            hoursPrayer = Integer.parseInt(list.get(0).getPrayerTime().substring(0, 2));

            if(Character.toString(listPraystates.get(0).getPrayerTime().substring(3).charAt(0)).equals("0"))
                minutesPrayer = Integer.parseInt(listPraystates.get(0).getPrayerTime().substring(4));

            if(Character.toString(listPraystates.get(0).getPrayerTime().substring(0, 2).charAt(0)).equals("0"))
                hoursPrayer = Integer.parseInt(listPraystates.get(0).getPrayerTime().substring(1, 2));

            // At 23:00 with a first time of 04:30, the current hour is later, so entry 0 becomes
            // next for the coming morning.
            if (hours < hoursPrayer) {
                listPraystates.get(0).setType(2);
            } else if (hours == hoursPrayer) {
                if (minutes < minutesPrayer) {
                    listPraystates.get(0).setType(2);
                } else {
                    listPraystates.get(listPraystates.size() -1).setType(2);
                }
            } else if (hours > hoursPrayer) {
                listPraystates.get(0).setType(2);
            }
        }

        return listPraystates;
    }

}
