/*
 * Central table of fixed text for screens, tabs, buttons and user actions, held as public static
 * final String fields so every caller shares one spelling. Many values are joined from other
 * fields with Separator, which keeps them constant expressions whose final text is fixed. Several
 * carry a %s or %d format specifier and are only complete after formatting with an argument. The
 * class holds no state and cannot be instantiated.
 */
package com.ralvoria.salam.util;

/**
 * Every member is a constant and nothing here changes at run time, so editing a value changes the
 * text at every place that uses that field.
 */
public class GAKeys {

    /**
     * A hyphen followed by one space with no space before it, so Personal + Separator + "Delete"
     * reads "Personal- Delete".
     */
    public static final String Separator = "- ";
    public static final String All = "All";
    public static final String Personal = "Personal";
    public static final String Social = "Social";
    public static final String Actions = "Actions";
    /**
     * Holds exactly the same text as FBCreateAccountPageActions, so the two fields cannot be told
     * apart by their value.
     */
    public static final String CreateAccAction= "FB Create account page- Actions";
    public static final String CreateAccountButton = "Create account button";
    /**
     * Its value is the text "Unfriend button", which differs from the value of UnfriendButton on
     * the next line.
     */
    public static final String DeleteButton = "Unfriend button";
    public static final String UnfriendButton = "unfriednButton tapped";
    /**
     * Built from Personal and Separator, giving "Personal- Delete"; changing either of those
     * fields also changes this key and the three Personal keys after it.
     */
    public static final String PersonalDelete = Personal + Separator + "Delete";

    public static final String PersonalPlusbutton = Personal + Separator + "Plus button";
    public static final String PersonalRowclicks = Personal + Separator + "Row clicks";
    public static final String PersonalNumberofRows = Personal + Separator + "Number of Rows";

    public static final String SalamFriendsButton = "Salam friends button";
    /**
     * Uses " - " with a space on each side, unlike the "- " joins in the Salam Friends keys below,
     * so the two groups do not share a prefix layout.
     */
    public static final String SalamFriendsRowClicks = "Friends Tab - Row clicks";
    public static final String SalamFriendsUnfriendButton = "Salam Friends- Unfriend button";
    public static final String SalamFriendsCloseButton = "Salam friends- Close button";
    public static final String SalamFriendsBackButton = "Salam Friends- Back button";
    public static final String SalamFriendsProfileBackButton = "Salam Friends- Profile Back Button";
    public static final String SalamFriendsActions = "Salam Friends- Actions";
    public static final String SalamFriendsFBlogin = "Salam friends- FB login";


    public static final String SalamUsersRowClicks = "Salam Users- Row clicks";
    public static final String AllFriendsPostToFB = "All Friends- Post to FB";

    /**
     * Bare names with no separator; AllFriendsPostToFB above repeats "All Friends" as its own
     * literal, so editing this field does not change that key.
     */
    public static final String AllFriends = "All Friends";
    public static final String SalamFriends = "Salam Friends";
    public static final String SalamUsers = "Salam Users";


    public static final String SocialNotifybutton = Social + Separator + "Notify button";
    /**
     * Combines a Separator join with a %d specifier, so String.format(SocialNumberofRows, 12)
     * gives "Social- Number of Rows 12"; a non-integral argument makes String.format throw
     * IllegalFormatConversionException.
     */
    public static final String SocialNumberofRows = Social + Separator + "Number of Rows %d";
    /**
     * %s accepts any argument: formatting with 3 gives "Slide number 3", and with null gives
     * "Slide number null".
     */
    public static final String SlideNumber = "Slide number %s";
    public static final String AlarmsRowClicks = "Alarms- Row clicks";
    public static final String PrayerNotificationsActions = "Prayer Notifications- Actions";
    public static final String FBLoginButton = "FB Login button";
    public static final String FBLoginRow = "FB Login Row";
    public static final String RowClicks = "Row clicks";
    public static final String PinButton = "Pin button";
    public static final String BackButton = "Back Button";

    public static final String TabbarItemPrayer = "Tabbar Item- Prayer";
    public static final String Unknown = "Unknown";
    public static final String TabbarItemHajj = "Tabbar Item- Hajj";
    public static final String Hajj = "Hajj";
    public static final String TabbarItemUmrah = "Tabbar Item- Umrah";
    public static final String Umrah = "Umrah";
    public static final String TabbarItemNotification = "Tabbar Item- Notifications";
    public static final String TabbarItemQuran = "Tabbar Item- Quran";

    public static final String Hotels = "Hotels";
    public static final String Places = "Places";
    public static final String Mosques = "Mosques";
    public static final String Healthcare = "Healthcare";
    public static final String HotelSearch = "Hotel Search";

    public static final String Services = "Services";
    public static final String Eat = "Eat";
    public static final String Prepare = "Prepare";
    /**
     * Each of these seven Hajj texts has an Umrah counterpart further down that differs only in
     * its first word.
     */
    public static final String HajjNavbarItemSettingsActions = "Hajj- Navbar Item- Settings- Actions";
    public static final String HajjNavbarItemFeedbackActions = "Hajj- Navbar Item- Feedback- Actions";
    public static final String HajjToolbarItemMap = "Hajj- Toolbar Item- Map";
    public static final String HajjToolbarItemMapActions = "Hajj- Toolbar Item- Map Actions";
    public static final String HajjToolbarItemTawaf = "Hajj- Toolbar Item- Tawaf";
    public static final String HajjNavbarItemProgressBarActions = "Hajj- Navbar Item- Progress bar- Actions";
    public static final String HajjToolbarItemMyDua = "Hajj- Toolbar Item- My Du'a";
    public static final String SelectedAreasButton = "Selected areas button";
    /**
     * Takes one %s argument; formatting with "North" would give "Selected areas: North".
     */
    public static final String SelectedAreas = "Selected areas: %s";
    public static final String SelectedAreasCloseButton = "Selected areas- Close button";
    public static final String ResetCancel = "Reset Cancel";
    public static final String ResetOK = "Reset OK";
    public static final String ResetButton = "Reset button";
    public static final String DownloadCancel = "Download Cancel";
    public static final String DownloadOk = "Download OK";
    public static final String StartButton = "Start button";
    /**
     * Formatting with the Hanafi field below gives "Asr Calc: Hanafi".
     */
    public static final String AsrCalc="Asr Calc: %s";
    /**
     * %s with a Boolean prints true or false, so String.format(DaylightSavingTime, true) gives
     * "Daylight Saving Time: true".
     */
    public static final String DaylightSavingTime="Daylight Saving Time: %s";

    public static final String DaylightSavingTimeRowClicks= "Daylight Saving Time \u2013 Row clicks";
    public static final String DaylightSavingTimeBackButton= "Daylight Saving Time" + Separator + "Back button";
    public static final String DayButton = "Day button";
    /**
     * Built from DayButton, giving "Day button- Row clicks".
     */
    public static final String DayButtonRowClicks = DayButton + Separator + "Row clicks";
    public static final String PrayerTimeConventions = "Prayer Time Conventions: %s";
    public static final String PrayerTimeConventionsRowClicks = "Prayer Time Conventions" + Separator + "Row clicks";
    public static final String PrayerTimeConventionsBackButton = "Prayer Time Conventions" + Separator + "Back button";

    /**
     * Follows the Daylight Saving Time layout, with an en dash in the row-click key and Separator
     * in the back key, whereas PrayerTimeConventionsRowClicks uses Separator for both.
     */
    public static final String LatitudeAdjustment = "Latitude Adjustment: %s";
    public static final String LatitudeAdjustmentRowClicks = "Latitude Adjustment \u2013 Row clicks";
    public static final String LatitudeAdjustmentBackButton = "Latitude Adjustment" + Separator + "Back button";
    /**
     * SelectEmail and SelectNumber extend this exact text with " - Select Email" and " - Select
     * Number", but as separate literals, so editing this value leaves them unchanged.
     */
    public static final String PlusButtonContact = "Add Friend Tab - contacts - Plus Button";
    public static final String GetYourLocationButton = "Get your location button";

    public static final String InviteFriendsButton = "Invite Friends button";
    public static final String NotifybyEmail = "Notify by Email";
    public static final String EmailInvite = "Email Invite";
    public static final String EmailInviteSendButton = "Email Invite- Send button";

    public static final String SelectEmail = "Add Friend Tab - contacts - Plus Button - Select Email";
    public static final String SelectNumber = "Add Friend Tab - contacts - Plus Button - Select Number";
    public static final String NotificationCategorySettings = "Notification- Navbar Item- Settings";
    public static final String NotificationCategoryFeedback = "Notification- Navbar Item- Feedback";

    public static final String MenuItemTapped = "Menu item tapped";
    public static final String MenuItemTitle = "Menu item title";

    /**
     * Same text as AddFriendButton further down; both read "addFriendButton tapped".
     */
    public static final String AddFriendButtonTapped = "addFriendButton tapped";
    public static final String DeleteDua = "Delete Dua";
    public static final String PageSwipe = "Page swipe";
    /**
     * Starts with "Notifications", while NotificationActionsSettings further down starts with
     * "Notification", so the two are different strings.
     */
    public static final String NotificationNavbarItemSettingsActions = "Notifications- Navbar Item- Settings- Actions";
    public static final String NotificationNavbarItemFeedbackActions = "Notifications- Navbar Item- Feedback- Actions";
    public static final String CancelEmailNumberRequestTapped = "cancelEmailNumberRequest tapped";
    public static final String EmaiRequestSentTapped = "emailRequestSent tapped";
    public static final String EnterName = "Enter Name";
    public static final String EnterPhoneNumber = "Enter phone number";
    public static final String NumberRequestTapped = "numberRequest tapped";
    public static final String ContcatsTab = "contactsTab tapped";
    public static final String SuggestedTab = "suggestedTab tapped";
    public static final String SuggestedRowClick = "Add friends Tab - Suggested - Row";
    public static final String SuggestedSendRequest = "Add friends Tab - Suggested - Send";
    public static final String FriendCallTapped = "friendCell tapped";
    public static final String InviteButtonTapped = "inviteButton tapped";
    public static final String XButtonClicks = "Friends Tab - x Button clicks";
    public static final String RequestTab = "Request tab";
    /**
     * AcceptRequest, RejectRequest and RejectSent begin with "Request Tab", not the "Requests Tab"
     * of the received and sent keys below, so they do not share that prefix.
     */
    public static final String AcceptRequest = "Request Tab - Requests - Accept";
    public static final String RejectRequest = "Request Tab - Requests - Decline";
    public static final String RejectSent = "Request Tab - Sent - Decline";
    /**
     * The value ends in a space that is part of the text; with it the string is an exact prefix of
     * RecivedRows, and SentTab is likewise a prefix of SentRows.
     */
    public static final String RecivedTab = "Requests Tab - Received ";
    public static final String RecivedRows = "Requests Tab - Received - Rows";
    public static final String SentTab = "Requests Tab - Sent ";
    public static final String SentRows = "Requests Tab - Sent - Rows";
    public static final String AgendaDetailsTapped = "Agenda details tapped";
    public static final String EventsButton = "Events button";
    /**
     * Composed from EventsButton, Separator and RowClicks: "Events button- Row clicks".
     */
    public static final String EventsButtonRowClicks = EventsButton+ Separator+RowClicks;
    public static final String UpdateButton = "Update button clicked";
    public static final String ApplicationStopped = "Application Stopped";
    public static final String SurahButton = "Surah button";
    public static final String SurahBackButton = "Surah Back button";
    /**
     * Takes an integer: String.format(SurahSurahRowClicks, 2) gives "Surah- Surah Row clicks: 2";
     * each of the four Surah and Juz row-click keys uses %d, so a String argument throws
     * IllegalFormatConversionException.
     */
    public static final String SurahSurahRowClicks ="Surah- Surah Row clicks: %d";
    public static final String SurahRowClicks ="Surah Row clicks: %d";
    public static final String JuzRowClicks = "Juz Row clicks: %d";
    public static final String JuzSurahRowClicks = "Juz- Surah Row clicks: %d";
    public static final String JuzButton = "Juz button";
    public static final String JuzBackButton = "Juz Back button";
    public static final String JuzSurahBackButton = "Juz- Surah Back button";
    public static final String DecreseClicks = "Options- Font decrease clicks";
    public static final String IncreseClicks = "Options- Font increase clicks";
    public static final String BackgroundDay = "Options- Background- Day";
    public static final String BackgroundSepia = "Options- Background- Sepia";
    /**
     * Ends with a space, as does Border below; because of that space Border is not a prefix of
     * BorderNone and the other Border keys, which continue with "- ".
     */
    public static final String BackgroundNight = "Options- Background- Night ";
    public static final String Border = "Options- Border ";
    public static final String BorderNone = "Options- Border- None";
    public static final String BorderWhite = "Options- Border- White";
    public static final String BorderGold = "Options- Border- Gold";
    public static final String BorderBlue = "Options- Border- Blue";
    public static final String Duabutton = "Dua button";
    public static final String FBCreateAccountPageActions = "FB Create account page- Actions";
    public static final String DomeToursSection = "Dome Tours section";
    public static final String PrayerSection = "Prayer Section";
    public static final String QuranSection = "Quran section";

    public static final String PrayButton = "Pray button";

    public static final String AddFriendButton = "addFriendButton tapped";
    public static final String AddFriendTab = "Add Friend tab";
    public static final String FriendsTab = "Friends tab";
    public static final String InviteButton = "Invite button";



    public static final String UmrahToolbarItemMap = "Umrah- Toolbar Item- Map";
    public static final String UmrahToolbarItemMapActions = "Umrah- Toolbar Item- Map Actions";
    public static final String UmrahToolbarItemTawaf = "Umrah- Toolbar Item- Tawaf";

    public static final String UmrahToolbarItemMyDua = "Umrah- Toolbar Item- My Du'a";
    public static final String UmrahNavbarItemProgressBarActions = "Umrah- Navbar Item- Progress bar- Actions";
    public static final String UmrahNavbarItemFeedbackActions = "Umrah- Navbar Item- Feedback- Actions";
    public static final String UmrahNavbarItemSettingsActions = "Umrah- Navbar Item- Settings- Actions";
    /**
     * Ends in "- " with no format specifier, so any further text has to be concatenated on;
     * appending ON gives "Day- Prayer Notifications- On".
     */
    public static final String DayPrayerNotificationsPrayer = "Day- Prayer Notifications- ";
    public static final String EventsEventNotifications = "Events- Event Notifications- ";
    /**
     * Takes one %s argument, for example 4 gives "Prayer- Row clicks: 4".
     */
    public static final String PrayerRowClicks = "Prayer- Row clicks: %s";
    public static final String NotificationFriendsActions = "Notification- Navbar Item- Friends- Actions";
    public static final String NotificationDuaActions = "Notification- Navbar Item- Dua- Actions";
    public static final String NotificationQiblaActions = "Notification- Navbar Item- Qibla- Actions";
    /**
     * Equals NotificationCategorySettings followed by "- Actions", but is written out as its own
     * literal, so the two do not change together.
     */
    public static final String NotificationActionsSettings = "Notification- Navbar Item- Settings- Actions";
    public static final String ChangeModeButton = "Change Mode Button";
    public static final String TravelerModeChanged = "Traveler Mode Changed";
    public static final String PrayerNavbarItemSettingsActions = "Prayer- Navbar Item- Settings- Actions";
    public static final String QuranNavbarItemSettingsActions = "Quran- Navbar Item- Settings- Actions";
    public static final String QuranNavbarItemFeedbackActions = "Quran- Navbar Item- Feedback- Actions";
    public static final String BookmarksButton = "Bookmarks button";
    public static final String BookmarksRowClicks = "Bookmarks- Row clicks";
    public static final String PrayerNavbarItemFeedbackActions = "Prayer- Navbar Item- Feedback- Actions";
    public static final String ShareMyLocation = "Share my location";
    public static final String PinMyTentbutton = "Pin My Tent button";
    public static final String BookmarksBackButton = "Bookmarks Back button";
    public static final String QURAN_SPLASH_SCREEN = "Quran- Splash screen";
    public static final String QURAN_PLANNER_TAB = "Quran- Planner tab";
    /**
     * Repeats the text of QURAN_PLANNER_TAB as a literal before " - Calendar".
     */
    public static final String QURAN_CALENDAR = "Quran- Planner tab - Calendar";

    public static final String PLANNER_SETTINGS = "Planner Settings";
    public static final String PLANNER_BUTTON = "Planner button";
    public static final String PLANNER_PAUSE_BUTTON = "Pause this plan button";
    public static final String PLANNER_STOP_BUTTON = "Stop this plan button";
    public static final String PLANNER_READ_NOW_BUTTON = "Read Now button";
    public static final String PLANNER_TODAYS_PLAN_BUTTON = "Today's Plan button";
    /**
     * The three day-count keys differ only in the number; the Ramadan key keeps the same "Quran in
     * ...- START" layout.
     */
    public static final String QURAN_30_DAYS_START = "Quran in 30 days- START";
    public static final String QURAN_60_DAYS_START = "Quran in 60 days- START";
    public static final String QURAN_120_DAYS_START = "Quran in 120 days- START";
    public static final String PLANNER_REMINDER = "Reminder";
    public static final String QURAN_RAMADAN_DAYS_START = "Quran in Ramadan- START";

    public static final String SettingsLogout = "Settings- Logout";
    public static final String SettingsLogoutCancel = "Settings- Logout Cancel";
    public static final String SettingsLogoutProceed = "Settings- Logout Proceed";
    public static final String SettingsRateSalam = "Settings- Rate Salam";
    public static final String SettingsShareSalam = "Settings- Share Salam";
    public static final String SettingsSuggestFeatureFeedback = "Settings- Suggest a Feature/Feedback";
    public static final String SettingsSuggestFeatureFeedbackActions = "Settings- Suggest a Feature/Feedback- Actions";
    public static final String SettingsResetData = "Settings- Reset Data";
    public static final String SettingsIslamicEventNotifications = "Settings- Islamic Event Notifications";
    public static final String MyProfile = "My Profile";
    public static final String MyProfileAction = "My Profile- Actions";
    /**
     * MyProfileAction and MyProfileActions both hold "My Profile- Actions".
     */
    public static final String MyProfileActions = "My Profile- Actions";
    public static final String PrayerConventionsButton = "Prayer Time Conventions Button";
    public static final String SettingsResetDataProceedButton = "Settings- Reset Data- Proceed button";
    public static final String SettingsResetDataCancelButton = "Settings- Reset Data- Cancel button";
    public static final String PrayerNotifications = "Prayer Notifications";
    public static final String FEEDBACK_BUTTON = "Feedback Button";


    /**
     * Its value is "Application opened".
     */
    public static final String ClickLabel = "Application opened";
    /**
     * Has a space before the colon, unlike other "Name: %s" keys such as SelectedAreas.
     */
    public static final String LocationPin = "Location pin : %s";
    public static final String ShowImsakTimeON = "Show Imsak Time ON";
    public static final String ShowImsakTimeOFF = "Show Imsak Time OFF";
    public static final String ShowSunriseTimeON = "Show Sunrise Time ON";
    public static final String ShowSunriseTimeOFF = "Show Sunrise Time OFF";
    public static final String ManualPrayerCorrections = "Manual Prayer Corrections";

    public static final String ManualCorrectionsRowClicks = "Manual Corrections: %s";
    /**
     * Joined with a literal " - " rather than Separator, giving "Manual Prayer Corrections -
     * BackButton".
     */
    public static final String ManualPrayerCorrectionsBackButton = ManualPrayerCorrections + " - " + "BackButton";
    public static final String PrayLocationRefresh = "Pray- Location Refresh";
    /**
     * Joined with bare hyphens and no spaces, a layout none of the Separator-built keys share.
     */
    public static final String Prayer_Location_Auto = "Prayer-Location-Auto";
    public static final String Prayer_Location_Manual = "Prayer-Location-Manual";
    /**
     * Spells "PrayerTimeCalc" without spaces, while the Actions, Back button and Row clicks keys
     * below spell "Prayer Time Calc".
     */
    public static final String PrayerTimeCalc_AutoDetectON = "PrayerTimeCalc- Auto Detect ON";
    public static final String PrayerTimeCalc_AutoDetectOFF = "PrayerTimeCalc- Auto Detect OFF";
    public static final String PrayerTimeCalcActions = "Prayer Time Calc- Actions";
    public static final String PrayerTimeCalcBackButton = "Prayer Time Calc- Back button";
    public static final String PrayerTimeCalcRowClicks = "Prayer Time Calc- Row clicks";

    public static final String DAY = "Day";
    public static final String Day1 = "Day 1";
    public static final String Day2 = "Day 2";
    public static final String Day3 = "Day 3";
    public static final String Day4 = "Day 4";
    public static final String Day5 = "Day 5";
    public static final String Hanafi = "Hanafi";
    public static final String Shafi = "Shafi";
    public static final String EditPicture = "Edit picture";

    /**
     * ON and OFF hold "On" and "Off" in mixed case, not the upper-case text inside keys such as
     * ShowImsakTimeON.
     */
    public static final String ON = "On";
    public static final String OFF = "Off";
    /**
     * UndefinedAction and UndefinedLabel are equal strings, both "none".
     */
    public static final String UndefinedAction = "none";
    public static final String UndefinedLabel = "none";
    public static final String SkipForNow = "Skip for now";
    public static final String StartTime = "Start Time";
    public static final String EndTime = "End Time";
    public static final String MERS = "MERS Risk Monitor";

    /**
     * Each of these three takes %s: String.format(SectionCompleted, "2") gives "Section 2
     * completed".
     */
    public static final String SectionClicks = "Section %s clicks";
    public static final String SectionCompleted = "Section %s completed";
    public static final String SectionInCompleted = "Section %s incompleted";

    public static final String EventNotifications = "Event Notifications";
    public static final String TooltipCheckButtonTapped = "Tooltip check button tapped";

    public static final String Tawaf = "Tawaf";
    public static final String TawafBackButton = "Tawaf- Back button";
    public static final String Sai = "Sai";
    /**
     * The text spells "Sa'i" with an apostrophe, while Sai above has none.
     */
    public static final String SaiToolBackButton = "Sa'i Tool- Back button";
    public static final String ReachedBlackStonebutton = "Reached Black Stone button";
    public static final String ReachedSafabutton = "Reached Safa button";
    public static final String ReachedMarwabutton = "Reached Marwa button";
    public static final String MaqamIbrahim = "Maqam Ibrahim";
    public static final String Haircut = "Haircut";
    public static final String WidgetClick = "WidgetClick";

    public static final String SplashScreenStarted = "Splash Screen";
    public static final String ShareMyLocationBackButton = ShareMyLocation + Separator + "Back button";
    /**
     * Its value is "Share my location- ", ending in Separator with nothing after it.
     */
    public static final String ShareMyLocationOnOffButton = ShareMyLocation + Separator;//On Off
    /**
     * Takes one %s argument, as does SocialFBPosttype on the next line.
     */
    public static final String SocialFBPost = "Social FB Post: %s";
    public static final String SocialFBPosttype = "Social FB Post type: %s";
    public static final String SoundButton = "Sound button";
    public static final String SoundsRowClicks = "Sounds- Row clicks";
    public static final String ManualLocations = "Manual locations- Row clicks";
    public static final String TimelineItemOpened = "Timeline Item opened";
    public static final String TimelineScroll = "Timeline scroll";
    /**
     * The value is "Agenda opened", which differs from the text of AgendaDetailsTapped.
     */
    public static final String AgendaDayTapped = "Agenda opened";
    public static final String MuzdalifahNight = "Muzdalifah Night";
    public static final String SocialFBLogin = "Social FB Login";

    // widget
    static final public String Widget= "Widget";
    /**
     * From WebsiteClick to EmailClick each value is a single CamelCase word with no spaces or
     * separators, while WidgetEnabled and WidgetDisabled contain a space.
     */
    static final public String WebsiteClick= "WebsiteClick";
    static final public String InfoClick= "InfoClick";
    static final public String LocationClick= "LocationClick";
    static final public String FirstNameClick= "FirstNameClick";
    static final public String LastNameClick= "LastNameClick";
    static final public String GenderClick= "GenderClick";
    static final public String BirthdateClick= "BirthdateClick";
    static final public String PhoneClick= "PhoneClick";
    static final public String EmailClick= "EmailClick";
    static final public String WidgetEnabled= "Widget Enabled";
    static final public String WidgetDisabled= "Widget Disabled";

    // Languages
    static final public String Language = "Language %s";
    static final public String LanguageRow = "Language Row";
    static final public String LanguageBackButton = "Language Back button";
    /**
     * Formatting Language with this field gives "Language English".
     */
    static final public String English = "English";
    static final public String Arabic = "Arabic";
    static final public String Transit ="Transit";
    static final public String Airport = "Airport";
    static final public String Shop ="Shop";
    static final public String Spoken ="Spoken";

    /**
     * %s also accepts numbers, so formatting with 5 gives "Events Row clicks: 5".
     */
    static final public String EventsRowClicks = "Events Row clicks: %s";

    /**
     * Private so the class cannot be instantiated; its fields are reached statically.
     */
    private GAKeys() {}
}
