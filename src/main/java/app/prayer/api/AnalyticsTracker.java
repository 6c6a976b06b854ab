package app.prayer.api;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

/**
 * Overloads are chosen by argument types only. Parameter names play no part, so arguments with the
 * same types reach the same method whatever the names suggest.
 */
public interface AnalyticsTracker {

    void logA();

    void logA(String propertyValue);

    void logB();

    void logB(String propertyValue);

    void logC();

    void logC(String propertyValue);

    void logD();

    void logD(String propertyValue);

    void logE();

    void logE(String propertyValue);

    void logF();

    void logF(String propertyValue);

    void logG();

    void logG(String propertyValue);

    void logH();

    void logI();

    void logJ();

    void logK();

    void logL();

    void logM();

    void logN();

    void logO();

    void logP();

    void logQ();

    void logR();

    void logS();

    void logT();

    void logU();

    void logV();

    void logW();

    void logX();

    void logY();

    void logZ();

    void trackA(int drawerAboutCount, int drawerFaqCount, int drawerSettingsCount);

    void trackA(int topicId, String pos);

    /**
     * This is the only overload that takes an OfflineEvent.
     */
    void trackA(OfflineEvent event);

    void trackA(String source, int position);

    void trackA(String source, int position, String name);

    void trackA(String source, String langCode);

    void trackA(String source, String topicId, int likeActive);

    void trackA(String source, String name, int position, int count);

    /**
     * This one takes topicId first, while the (String, String, int) overload above takes source
     * first. Swapped String arguments still compile.
     */
    void trackA(String topicId, String source, String view);

    void trackA(String topicId, String topicTitle, String via, String push);

    void trackA(String topicId, String topicTitle, String view, String pullToRefresh, String pos);

    /**
     * The eight- and nine-String forms differ only in arity; a ninth argument selects the one with
     * sectionName. trackB has the same pair.
     */
    void trackA(String type, String id, String source, String position, String screenSection, String screenName, String sectionType, String itemName);

    void trackA(String type, String id, String source, String position, String screenSection, String screenName, String sectionType, String itemName, String sectionName);

    void trackA(String mainQuranTab, String fromMenu, boolean success);

    void trackA(String name, boolean enabled);

    void trackA(String name, boolean enabled, String source);

    void trackA(boolean enabled);

    void trackA(boolean enabled, String source);

    void trackA(boolean first, boolean second, boolean third, boolean fourth, boolean fifth);

    void trackAA();

    void trackB(int topicId, int galleryIndex, int galleryCount);

    /**
     * This and the next overload differ only in the order of int and String, so reversed arguments
     * call the other one.
     */
    void trackB(int duaPraisePropertyName, String duaName);

    void trackB(String name, int value);

    void trackB(String needs, String hotel);

    void trackB(String source, String hotel, int needs);

    void trackB(String source, String name, String value);

    void trackB(String source, String name, String type, String value);

    void trackB(String source, String name, String type, String category, String value);

    void trackB(String type, String id, String source, String position, String screenSection, String screenName, String sectionType, String itemName);

    void trackB(String cardType, String cardId, String source, String position, String screenSection, String screenName, String sectionType, String itemName, String sectionName);

    void trackB(String duaPraisePropertyName, boolean contentForNotification);

    /**
     * A lone boolean selects this overload, not trackB(String, boolean).
     */
    void trackB(boolean newsSharePropertyName);

    void trackBA();

    void trackC(int state);

    void trackC(int state, String position);

    void trackC(String quranPlanOption, int contentForNotification);

    void trackC(String theme, String language);

    void trackC(String quranPlanOption, String surahName, int chapterIndex);

    void trackC(String source, String manasikGuideName, String manasikGuideId);

    /**
     * Same parameter types as a trackB overload. Two overloads with equal parameter types cannot
     * coexist, so an event of the same shape needs its own method name.
     */
    void trackC(String source, String name, String type, String value);

    void trackC(String source, String name, String type, String category, String value);

    void trackC(String postType, String postId, String category, String position, String screenSection, String screenName, String sectionType, String itemName, String sectionName);

    void trackD(int type);

    void trackD(int type, String name);

    void trackD(String pillarName);

    void trackD(String date, int sourceType);

    void trackD(String title, String view);

    void trackD(String topicTitle, String view, int noteId);

    void trackD(String topicId, String title, String source, String view);

    void trackE(int selectGuideType);

    void trackE(int type, String name);

    void trackE(String source, int sourceType);

    void trackE(String typeOfReport, String headerTitle);

    void trackE(String source, String page, String reason, String postsCategory);

    void trackF(int action, String url);

    void trackF(String shareWith);

    void trackF(String name, int value);

    void trackF(String description, String from);

    void trackF(String page, String source, String prayerReminderSettingsSelectedInTimeView, String useLivePosition);

    void trackG(String action);

    void trackG(String name, String distance);

    void trackG(String newMethod, String newAdjust, String current, String result);

    void trackH(String name);

    void trackH(String url, String browser);

    void trackI(String text);

    void trackI(String id, String page);

    void trackJ(String duration);

    void trackJ(String source, String deleteOld);

    void trackK(String referringSource);

    void trackL();

    void trackL(String keyword);

    void trackM(String searchBy);

    void trackN(String appType);

    void trackO(String source);

    void trackP();

    void trackP(String source);

    void trackQ(String startDate);

    void trackR();

    void trackR(String name);

    void trackS();

    void trackS(String source);

    void trackT(String value);

    void trackU();

    void trackU(String category);

    void trackV();

    void trackV(String propertyKey);

    void trackW(String propertyKey);

    void trackX();

    void trackX(String propertyKey);

    void trackY(String propertyKey);

    void trackZ();

    void trackZ(String propertyKey);

}
