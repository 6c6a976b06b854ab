/*
 * Holds fixed label sets as interface constants. Callers refer to entries by index, so the order
 * of each list or array is part of its meaning.
 */
package app.prayer.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface Options {
    /**
     * Interface fields are implicitly public static final. Only the references are fixed: these
     * ArrayLists and arrays can still be changed by any code, and every user sees the change.
     */
    List<String> offensiveReportReasons = new ArrayList<>(Arrays.asList("Offensive or Abusive", "Hateful or Repulsive", "Spam or Misleading", "Infringes my copyright", "Inappropriate language", "Breaks Riverbend rules"));
    List<String> manasikCategories = new ArrayList<>(Arrays.asList("Manasik", "Dua", "Quran", "Prayer", "News"));
    List<String> umrahHajjCategories = new ArrayList<>(Arrays.asList("Umrah", "Hajj"));
    List<String> alertTimings = new ArrayList<>(Arrays.asList("2 Days before alert", "1 Week before alert", "2 Weeks before alert"));
    List<String> voteOptions = new ArrayList<>(Arrays.asList("Unvote", "Upvote", "Downvote"));
    String[] mainTabs = new String[]{"Manasik", "Dua", "Quran", "Time", "Topics"};
    String[] quranTabs = new String[]{"Surah", "Juz", "Planner", "Favorites"};
    String[] quranPlans = new String[]{"quran in 30 days", "quran in Ramadan", "quran in 60 days", "quran in 120 days", "quran in 10 days", "quran in 20 days", "quran in 40 days"};
    String[] prayerNames = new String[]{"Imsak", "Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};

    String[] madhabs = new String[]{"Hanafi", "Shafii"};
    String[] dstOptions = new String[]{"Auto", "-1 Hour", "+1 Hour"};
    String[] highLatitudeMethods = new String[]{"No adjustment", "Middle of night", "1/7 of night", "Andle/60th of night"};

    /**
     * The trailing comments give each method's index from 0 to 19; inserting an entry shifts every
     * later index.
     */
    String[] calculationMethods = new String[]{"Bahrain local method", //0
            "Jordan local method", //1
            "Kuwait local method", //2
            "Lebanon local method", //3
            "Oman local method", //4
            "Palestine local method", //5
            "Qatar local method", //6
            "Saudi Arabia local method", //7
            "Syria local method", //8
            "UAE local method", //9
            "Shia Ithna Ashari (Jafari)", //10
            "University of Islamic Sciences, Karachi", //11
            "Islamic Society of North America", //12
            "Muslim World League", //13
            "Umm al-Qura, Makkah", //14
            "Eqyptian General Authority of Survey", //15
            "University of Tehran", //16
            "Fixed Isha Angle Interval",//17
            "Singapore local method",//18
            "Moon Sighting Committee"};//19

    /**
     * Twelve notification type labels, addressed by position.
     */
    String[] notificationTypes = new String[]{"General", "Event", "Quran", "MyDua", "Profile", "UpdateApp", "Topics", "ExternalLink", "OpenSocialDua", "Comment", "Vote", "SocialDua"};

}
