-- SalamV4.sqlite: the guide and map content SalamDatabase reads (and /sync writes into).
-- Tables and columns are those of SalamDatabase's queries, the framework.data classes Gson fills
-- from them (lower-cased column names), and the rows the stand-in server's /sync sends.
--   phase_group_id 1 = Umrah, 2 = Hajj (AppRepository.getPhases / getAllPhases).
--   Base rows have parent_* = their own id; a row for one country (country = ISO code) may stand in
--   for its parent; country '' is the row for everyone.
--   timeline_type_id is an AppConstants.TimelineType ordinal: 1 section, 2 tawaf, 3 dua, 5 sa'i,
--   6 list, 7 check list.
--   dua.parent_dua is the number the screens ask for: a dua timeline item's id (DuaActivity),
--   7 the Tawaf tool's dua button, 5 and 6 the Sa'i tool's steps.
--   Icons are names of drawables in src/main/res/drawable.
-- English, with Arabic phases, timeline items, rite duas, map categories and areas at the end (so Settings > Language
-- offers a second language). Build: python3 tools/build-assets.py
PRAGMA user_version = 6; -- SalamDatabase.DatabaseHelper opens with version 6
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE phase_group (id INTEGER PRIMARY KEY NOT NULL, name TEXT, lang TEXT);
CREATE TABLE phase (id INTEGER PRIMARY KEY NOT NULL, name TEXT, icon TEXT, icon_active TEXT, parent_phase_id INTEGER,
    phase_group_id INTEGER, order_index INTEGER, lang TEXT, country TEXT);
CREATE TABLE timeline (id INTEGER PRIMARY KEY NOT NULL, title TEXT, description TEXT, media TEXT, timeline_type_id INTEGER,
    parent_timeline_id INTEGER, phase_id INTEGER, order_index INTEGER, lang TEXT, country TEXT);
CREATE TABLE timeline_subsection (id INTEGER PRIMARY KEY NOT NULL, title TEXT, description TEXT, media TEXT, video TEXT,
    timeline_id INTEGER, parent_subsection INTEGER, order_index INTEGER, lang TEXT, country TEXT);
CREATE TABLE timeline_info_list (id INTEGER PRIMARY KEY NOT NULL, timeline_id INTEGER, title TEXT, description TEXT, footer TEXT);
CREATE TABLE timeline_info_list_row (id INTEGER PRIMARY KEY NOT NULL, info_list_id INTEGER, title TEXT, icon TEXT);
CREATE TABLE dua (id INTEGER PRIMARY KEY NOT NULL, native_language TEXT, lang TEXT, spoken TEXT, arabic TEXT, caption TEXT,
    filename TEXT, parent_dua INTEGER, created_at TEXT, updated_at TEXT);
CREATE TABLE timeline_dua (id INTEGER PRIMARY KEY NOT NULL, timeline_id INTEGER, dua_id INTEGER);
CREATE TABLE splash_image (id INTEGER PRIMARY KEY NOT NULL, image TEXT, lang TEXT);
CREATE TABLE location_category (id INTEGER PRIMARY KEY NOT NULL, parent_category INTEGER, label TEXT, icon TEXT, pin TEXT, lang TEXT);
CREATE TABLE location_area (id INTEGER PRIMARY KEY NOT NULL, parent_area INTEGER, label TEXT, icon TEXT, latitude REAL,
    longitude REAL, is_city INTEGER, lang TEXT);
CREATE TABLE locations (id INTEGER PRIMARY KEY NOT NULL, parent_location INTEGER, area INTEGER, category INTEGER, name TEXT,
    address TEXT, latitude REAL, longitude REAL, phone_number TEXT, website TEXT, rating REAL, opening_hour TEXT,
    description TEXT, place_google_id TEXT, lang TEXT, created_at TEXT, updated_at TEXT);
CREATE TABLE location_images (id INTEGER PRIMARY KEY NOT NULL, location_id INTEGER, image TEXT);
CREATE TABLE location_google_images (id INTEGER PRIMARY KEY NOT NULL, location_id INTEGER, image TEXT, author_name TEXT,
    author_profile_url TEXT);

INSERT INTO phase_group (id, name, lang) VALUES (1, 'Umrah', 'en'), (2, 'Hajj', 'en');

INSERT INTO phase (id, name, icon, icon_active, parent_phase_id, phase_group_id, order_index, lang, country) VALUES
(1, 'Before Umrah', 'kaaba_inactive', 'kaaba_active', 1, 1, 1, 'en', ''),
(2, 'Umrah', 'kaaba_inactive', 'kaaba_active', 2, 1, 2, 'en', ''),
(3, 'After Umrah', 'kaaba_inactive', 'kaaba_active', 3, 1, 3, 'en', ''),
(4, 'Before Hajj', 'kaaba_inactive', 'kaaba_active', 4, 2, 1, 'en', ''),
(5, '8 Dhul Hijjah: Day of Tarwiyah', 'kaaba_inactive', 'kaaba_active', 5, 2, 2, 'en', ''),
(6, '9 Dhul Hijjah: Day of Arafah', 'kaaba_inactive', 'kaaba_active', 6, 2, 3, 'en', ''),
(7, '10 Dhul Hijjah: Day of Sacrifice', 'kaaba_inactive', 'kaaba_active', 7, 2, 4, 'en', ''),
(8, '11-13 Dhul Hijjah: Days of Tashreeq', 'kaaba_inactive', 'kaaba_active', 8, 2, 5, 'en', ''),
(9, 'Leaving Makkah', 'kaaba_inactive', 'kaaba_active', 9, 2, 6, 'en', '');

INSERT INTO timeline (id, title, description, media, timeline_type_id, parent_timeline_id, phase_id, order_index, lang, country) VALUES
(10, 'Umrah checklist', 'What to bring and prepare before you travel.', NULL, 7, 10, 1, 1, 'en', ''),
(29, 'Prohibitions of Ihram', 'What a pilgrim must avoid once in the state of Ihram.', NULL, 6, 29, 1, 2, 'en', ''),
(1, 'Ihram', 'Enter the state of ihram at the miqat.', NULL, 1, 1, 2, 1, 'en', ''),
(2, 'Tawaf', 'Walk seven rounds around the Kaaba, counter-clockwise, starting at the Black Stone.', NULL, 2, 2, 2, 2, 'en', ''),
(12, 'Prayer at Maqam Ibrahim and Zamzam', 'Pray two rak''ahs after Tawaf, then drink Zamzam water.', NULL, 1, 12, 2, 3, 'en', ''),
(13, 'Sa''i', 'Walk seven times between the hills of Safa and Marwah, starting at Safa.', NULL, 5, 13, 2, 4, 'en', ''),
(14, 'Halq or Taqsir', 'Shave or shorten the hair to leave the state of ihram.', NULL, 1, 14, 2, 5, 'en', ''),
(15, 'Visiting Madinah', 'Pray in the Prophet''s Mosque and visit the places of Madinah.', NULL, 1, 15, 3, 1, 'en', ''),
(16, 'Hajj checklist', 'What to bring for the days of Hajj.', NULL, 7, 16, 4, 1, 'en', ''),
(17, 'Ihram for Hajj', 'Enter ihram for Hajj on the 8th of Dhul Hijjah, or at the miqat for Qiran and Ifrad.', NULL, 1, 17, 4, 2, 'en', ''),
(18, 'Going to Mina', 'Spend the day and night of the 8th in Mina.', NULL, 1, 18, 5, 1, 'en', ''),
(19, 'Standing at Arafat', 'The essential rite of Hajj: be in Arafat between noon and sunset.', NULL, 1, 19, 6, 1, 'en', ''),
(8, 'Dua of the Day of Arafah', 'The best supplication is the supplication of the Day of Arafah.', NULL, 3, 8, 6, 2, 'en', ''),
(20, 'Night at Muzdalifah', 'After sunset go to Muzdalifah and spend the night there.', NULL, 1, 20, 6, 3, 'en', ''),
(21, 'Stoning Jamrat al-Aqabah', 'Throw seven pebbles at the large Jamrah.', NULL, 1, 21, 7, 1, 'en', ''),
(22, 'Sacrifice', 'Offer the sacrificial animal (hady) for Tamattu and Qiran.', NULL, 1, 22, 7, 2, 'en', ''),
(23, 'Halq or Taqsir', 'Shave or shorten the hair: the first release from ihram.', NULL, 1, 23, 7, 3, 'en', ''),
(24, 'Tawaf al-Ifadah', 'The Tawaf of Hajj, a pillar that cannot be left out.', NULL, 2, 24, 7, 4, 'en', ''),
(25, 'Sa''i of Hajj', 'Walk between Safa and Marwah for Hajj.', NULL, 5, 25, 7, 5, 'en', ''),
(26, 'Stoning the three Jamarat', 'After noon each day, throw seven pebbles at each Jamrah.', NULL, 1, 26, 8, 1, 'en', ''),
(27, 'Nights in Mina', 'Spend the nights of the 11th and 12th (and the 13th if you stay) in Mina.', NULL, 1, 27, 8, 2, 'en', ''),
(28, 'Farewell Tawaf', 'The last rite before leaving Makkah.', NULL, 2, 28, 9, 1, 'en', '');

INSERT INTO timeline_subsection (id, title, description, media, video, timeline_id, parent_subsection, order_index, lang, country) VALUES
(1, 'Preparing for Ihram', 'Take a bath (ghusl), trim the nails and remove unwanted hair. Men may perfume the body, not the garments.', NULL, NULL, 1, 1, 1, 'en', ''),
(2, 'Ihram garments', 'Men wear two white unstitched sheets and sandals that leave the ankles bare. Women wear ordinary modest clothes without face veil or gloves.', NULL, NULL, 1, 2, 2, 'en', ''),
(3, 'Intention at the miqat', 'Make the intention for Umrah at or before the miqat: Labbayka Allahumma Umrah.', NULL, NULL, 1, 3, 3, 'en', ''),
(4, 'Talbiyah', 'Repeat the Talbiyah often, men aloud and women quietly, until you begin Tawaf.', NULL, NULL, 1, 4, 4, 'en', ''),
(5, 'Two rak''ahs at Maqam Ibrahim', 'Pray two short rak''ahs behind the Station of Ibrahim, or anywhere in the mosque if it is crowded.', NULL, NULL, 12, 5, 1, 'en', ''),
(6, 'Zamzam', 'Drink Zamzam water and make dua.', NULL, NULL, 12, 6, 2, 'en', ''),
(7, 'Men', 'Shave the whole head, which is better, or shorten the hair evenly all over.', NULL, NULL, 14, 7, 1, 'en', ''),
(8, 'Women', 'Cut about a fingertip''s length from the end of the hair.', NULL, NULL, 14, 8, 2, 'en', ''),
(9, 'The Prophet''s Mosque', 'A prayer in the Prophet''s Mosque is better than a thousand prayers elsewhere, except in Al-Masjid al-Haram.', NULL, NULL, 15, 9, 1, 'en', ''),
(10, 'Greeting the Prophet', 'Greet the Prophet and his two companions Abu Bakr and Umar with peace, calmly and without raising the voice.', NULL, NULL, 15, 10, 2, 'en', ''),
(11, 'Masjid Quba', 'The first mosque built in Islam. Praying there equals the reward of an Umrah.', NULL, NULL, 15, 11, 3, 'en', ''),
(12, 'Ihram on the 8th', 'Those doing Tamattu enter ihram again from where they stay in Makkah on the morning of the 8th.', NULL, NULL, 17, 12, 1, 'en', ''),
(13, 'Intention for Hajj', 'Make the intention: Labbayka Allahumma Hajjan, and start the Talbiyah.', NULL, NULL, 17, 13, 2, 'en', ''),
(14, 'Prayers in Mina', 'Pray Dhuhr, Asr, Maghrib, Isha and the next Fajr in Mina, shortening the four-rak''ah prayers to two.', NULL, NULL, 18, 14, 1, 'en', ''),
(15, 'Arriving at Arafat', 'Go to Arafat after sunrise on the 9th. Make sure you are inside its boundaries.', NULL, NULL, 19, 15, 1, 'en', ''),
(16, 'Dhuhr and Asr', 'Pray Dhuhr and Asr together, shortened, at the time of Dhuhr.', NULL, NULL, 19, 16, 2, 'en', ''),
(17, 'Until sunset', 'Spend the afternoon in dua and remembrance of God, facing the qiblah, and stay until sunset.', NULL, NULL, 19, 17, 3, 'en', ''),
(18, 'Maghrib and Isha', 'On arrival at Muzdalifah pray Maghrib and Isha together, Isha shortened to two rak''ahs.', NULL, NULL, 20, 18, 1, 'en', ''),
(19, 'Pebbles', 'Collect small pebbles, about the size of a chickpea, for the stoning.', NULL, NULL, 20, 19, 2, 'en', ''),
(20, 'Seven pebbles', 'Throw seven pebbles one after another, saying Allahu Akbar with each. Stop the Talbiyah when you begin.', NULL, NULL, 21, 20, 1, 'en', ''),
(21, 'The sacrifice', 'Slaughter the animal yourself or through an authorised agent, in the sacred precinct.', NULL, NULL, 22, 21, 1, 'en', ''),
(22, 'Shaving or shortening', 'Men shave or shorten; women cut a fingertip''s length.', NULL, NULL, 23, 22, 1, 'en', ''),
(23, 'First release', 'Everything forbidden by ihram becomes allowed again except marital relations, which wait for Tawaf al-Ifadah.', NULL, NULL, 23, 23, 2, 'en', ''),
(24, 'Order of the Jamarat', 'Start at the small Jamrah, then the middle one, then Jamrat al-Aqabah. Make dua after the first two.', NULL, NULL, 26, 24, 1, 'en', ''),
(25, 'Leaving early', 'You may leave Mina on the 12th before sunset; otherwise stay for the 13th and stone again.', NULL, NULL, 27, 25, 1, 'en', '');

INSERT INTO timeline_info_list (id, timeline_id, title, description, footer) VALUES
(1, 10, 'Umrah packing', 'Tick each item as you pack.', 'Keep your documents with you at all times.'),
(2, 29, 'Prohibitions of Ihram', 'Once in ihram, avoid the following until you leave it.', 'If one is broken by mistake, ask a scholar about the expiation.'),
(3, 16, 'Hajj packing', 'Tick each item as you pack.', 'Travel light: you will walk a lot between Mina, Arafat and Muzdalifah.');

INSERT INTO timeline_info_list_row (id, info_list_id, title, icon) VALUES
(1, 1, 'Passport and Umrah visa', 'icon_check_gray'),
(2, 1, 'Ihram garments', 'icon_check_gray'),
(3, 1, 'Unscented soap and toiletries', 'icon_check_gray'),
(4, 1, 'Comfortable sandals', 'icon_check_gray'),
(5, 1, 'Vaccination certificate', 'icon_check_gray'),
(6, 2, 'Cutting the hair or nails', 'list_bullet'),
(7, 2, 'Using perfume', 'list_bullet'),
(8, 2, 'Marital relations', 'list_bullet'),
(9, 2, 'Hunting land animals', 'list_bullet'),
(10, 2, 'Contracting a marriage', 'list_bullet'),
(11, 2, 'Men: stitched clothes and covering the head', 'list_bullet'),
(12, 2, 'Women: face veil (niqab) and gloves', 'list_bullet'),
(13, 3, 'Passport and Hajj permit', 'icon_check_gray'),
(14, 3, 'Ihram garments', 'icon_check_gray'),
(15, 3, 'Sleeping mat for Muzdalifah', 'icon_check_gray'),
(16, 3, 'Small bag for the pebbles', 'icon_check_gray'),
(17, 3, 'Umbrella and water bottle', 'icon_check_gray');

INSERT INTO dua (id, native_language, lang, spoken, arabic, caption, filename, parent_dua, created_at, updated_at) VALUES
(1, 'Here I am, O God, here I am. Here I am, You have no partner, here I am. Praise, blessings and sovereignty are Yours. You have no partner.', 'en', 'Labbayk Allahumma labbayk, labbayka la sharika laka labbayk. Innal-hamda wan-ni''mata laka wal-mulk, la sharika lak.',
 'لَبَّيْكَ اللَّهُمَّ لَبَّيْكَ، لَبَّيْكَ لَا شَرِيكَ لَكَ لَبَّيْكَ، إِنَّ الْحَمْدَ وَالنِّعْمَةَ لَكَ وَالْمُلْكَ، لَا شَرِيكَ لَكَ',
 'Talbiyah',
 NULL, 1, '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(2, 'Indeed Safa and Marwah are among the symbols of God (2:158).', 'en', 'Innas-Safa wal-Marwata min sha''a''irillah.',
 'إِنَّ الصَّفَا وَالْمَرْوَةَ مِن شَعَائِرِ اللَّهِ',
 'At Safa, before the first lap',
 NULL, 5, '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(3, 'God is the Greatest. There is no god but God alone, without partner; His is the dominion and His the praise, and He has power over all things.', 'en', 'Allahu akbar. La ilaha illallahu wahdahu la sharika lah, lahul-mulku wa lahul-hamd, wa huwa ''ala kulli shay''in qadir.',
 'اللَّهُ أَكْبَرُ، لَا إِلَٰهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ، لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ، وَهُوَ عَلَىٰ كُلِّ شَيْءٍ قَدِيرٌ',
 'On Safa and Marwah, facing the Kaaba',
 NULL, 6, '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(4, 'Our Lord, give us good in this world and good in the Hereafter, and protect us from the punishment of the Fire (2:201).', 'en', 'Rabbana atina fid-dunya hasanatan wa fil-akhirati hasanatan wa qina ''adhaban-nar.',
 'رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ',
 'Between the Yemeni Corner and the Black Stone',
 NULL, 7, '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(5, 'There is no god but God alone, without partner; His is the dominion and His the praise, and He has power over all things.', 'en', 'La ilaha illallahu wahdahu la sharika lah, lahul-mulku wa lahul-hamd, wa huwa ''ala kulli shay''in qadir.',
 'لَا إِلَٰهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ، لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ، وَهُوَ عَلَىٰ كُلِّ شَيْءٍ قَدِيرٌ',
 'Day of Arafah',
 NULL, 8, '2019-10-09 09:42:24', '2019-10-09 09:42:24');

INSERT INTO timeline_dua (id, timeline_id, dua_id) VALUES (1, 1, 1), (2, 2, 4), (3, 13, 2), (4, 8, 5), (5, 24, 4), (6, 25, 2), (7, 28, 4);

INSERT INTO location_category (id, parent_category, label, icon, pin, lang) VALUES
(1, 1, 'Mosques', 'kaaba_inactive', 'pin_small_red', 'en'),
(2, 2, 'Holy sites', 'icon_map_arafah', 'pin_small_red', 'en'),
(3, 3, 'Hospitals', 'icon_emergency', 'pin_small_red', 'en'),
(4, 4, 'Airports', 'icon_my_flight', 'pin_small_red', 'en');

INSERT INTO location_area (id, parent_area, label, icon, latitude, longitude, is_city, lang) VALUES
(1, 1, 'Makkah', 'icon_map_makkah', 21.4225, 39.8262, 1, 'en'),
(2, 2, 'Madinah', 'icon_map_madinah', 24.4672, 39.6112, 1, 'en'),
(3, 3, 'Mina', 'icon_map_mina', 21.4133, 39.8933, 0, 'en'),
(4, 4, 'Arafat', 'icon_map_arafah', 21.3549, 39.9841, 0, 'en'),
(5, 5, 'Muzdalifah', 'icon_map_mina', 21.3900, 39.9300, 0, 'en'),
(6, 6, 'Jeddah', 'icon_map_jeddah', 21.5433, 39.1728, 1, 'en');

INSERT INTO locations (id, parent_location, area, category, name, address, latitude, longitude, phone_number, website, rating,
    opening_hour, description, place_google_id, lang, created_at, updated_at) VALUES
(1, 1, 1, 1, 'Al-Masjid al-Haram', 'Makkah', 21.4225, 39.8262, NULL, NULL, NULL, 'Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours', 'The Sacred Mosque around the Kaaba, the qiblah of all Muslims.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(2, 2, 1, 2, 'Jabal al-Nour (Cave of Hira)', 'Makkah', 21.4576, 39.8617, NULL, NULL, NULL, NULL, 'The mountain of the cave where the first verses of the Quran were revealed.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(3, 3, 1, 2, 'Jabal Thawr', 'Makkah', 21.3775, 39.8497, NULL, NULL, NULL, NULL, 'The mountain of the cave where the Prophet and Abu Bakr hid during the Hijrah.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(4, 4, 3, 2, 'Jamarat', 'Mina', 21.4208, 39.8730, NULL, NULL, NULL, NULL, 'The three pillars stoned on the Day of Sacrifice and the Days of Tashreeq.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(5, 5, 3, 1, 'Masjid al-Khayf', 'Mina', 21.4143, 39.8929, NULL, NULL, NULL, NULL, 'The mosque of Mina, at the foot of the southern mountain.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(6, 6, 4, 1, 'Masjid Namirah', 'Arafat', 21.3514, 39.9664, NULL, NULL, NULL, NULL, 'Where the sermon of Arafah is given and Dhuhr and Asr are prayed together.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(7, 7, 4, 2, 'Jabal al-Rahmah', 'Arafat', 21.3549, 39.9841, NULL, NULL, NULL, NULL, 'The Mount of Mercy in the plain of Arafat.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(8, 8, 5, 1, 'Al-Mash''ar al-Haram Mosque', 'Muzdalifah', 21.3833, 39.9364, NULL, NULL, NULL, NULL, 'The mosque of Muzdalifah, where pilgrims pray Fajr on the 10th.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(9, 9, 2, 1, 'Al-Masjid an-Nabawi', 'Madinah', 24.4672, 39.6112, NULL, NULL, NULL, 'Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours', 'The Prophet''s Mosque, where he is buried.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(10, 10, 2, 1, 'Masjid Quba', 'Madinah', 24.4393, 39.6171, NULL, NULL, NULL, NULL, 'The first mosque built in Islam.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(11, 11, 2, 1, 'Masjid al-Qiblatayn', 'Madinah', 24.4842, 39.5790, NULL, NULL, NULL, NULL, 'The mosque where the qiblah was changed from Jerusalem to Makkah.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(12, 12, 2, 2, 'Mount Uhud', 'Madinah', 24.5012, 39.6131, NULL, NULL, NULL, NULL, 'Site of the Battle of Uhud and the graves of its martyrs.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(13, 13, 1, 3, 'Ajyad Emergency Hospital', 'Ajyad, Makkah', 21.4183, 39.8270, '+966125550100', 'https://www.ajyad-hospital.example/', NULL, 'Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours', 'Emergency hospital next to Al-Masjid al-Haram.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(14, 14, 6, 4, 'King Abdulaziz International Airport', 'Jeddah', 21.6796, 39.1565, NULL, NULL, NULL, 'Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours,Open 24 hours', 'The main airport for pilgrims, with its Hajj Terminal.', NULL, 'en', '2019-10-09 09:42:24', '2019-10-09 09:42:24');

-- Arabic rows: each stands for the English row its parent_* names.
INSERT INTO phase (id, name, icon, icon_active, parent_phase_id, phase_group_id, order_index, lang, country) VALUES
(101, 'قبل العمرة', 'kaaba_inactive', 'kaaba_active', 1, 1, 1, 'ar', ''),
(102, 'العمرة', 'kaaba_inactive', 'kaaba_active', 2, 1, 2, 'ar', ''),
(103, 'بعد العمرة', 'kaaba_inactive', 'kaaba_active', 3, 1, 3, 'ar', ''),
(104, 'قبل الحج', 'kaaba_inactive', 'kaaba_active', 4, 2, 1, 'ar', ''),
(105, '8 ذو الحجة: يوم التروية', 'kaaba_inactive', 'kaaba_active', 5, 2, 2, 'ar', ''),
(106, '9 ذو الحجة: يوم عرفة', 'kaaba_inactive', 'kaaba_active', 6, 2, 3, 'ar', ''),
(107, '10 ذو الحجة: يوم النحر', 'kaaba_inactive', 'kaaba_active', 7, 2, 4, 'ar', ''),
(108, '11-13 ذو الحجة: أيام التشريق', 'kaaba_inactive', 'kaaba_active', 8, 2, 5, 'ar', ''),
(109, 'مغادرة مكة', 'kaaba_inactive', 'kaaba_active', 9, 2, 6, 'ar', '');

INSERT INTO timeline (id, title, description, media, timeline_type_id, parent_timeline_id, phase_id, order_index, lang, country) VALUES
(101, 'الإحرام', 'الدخول في الإحرام عند الميقات.', NULL, 1, 1, 2, 1, 'ar', ''),
(102, 'الطواف', 'سبعة أشواط حول الكعبة تبدأ من الحجر الأسود.', NULL, 2, 2, 2, 2, 'ar', ''),
(112, 'الصلاة عند مقام إبراهيم وزمزم', 'ركعتان بعد الطواف ثم الشرب من ماء زمزم.', NULL, 1, 12, 2, 3, 'ar', ''),
(113, 'السعي', 'سبعة أشواط بين الصفا والمروة تبدأ من الصفا.', NULL, 5, 13, 2, 4, 'ar', ''),
(114, 'الحلق أو التقصير', 'حلق الشعر أو تقصيره للتحلل من الإحرام.', NULL, 1, 14, 2, 5, 'ar', ''),
(115, 'زيارة المدينة', 'الصلاة في المسجد النبوي وزيارة معالم المدينة.', NULL, 1, 15, 3, 1, 'ar', ''),
(117, 'الإحرام للحج', 'الإحرام للحج يوم الثامن من ذي الحجة.', NULL, 1, 17, 4, 2, 'ar', ''),
(118, 'الذهاب إلى منى', 'قضاء يوم الثامن وليلته في منى.', NULL, 1, 18, 5, 1, 'ar', ''),
(119, 'الوقوف بعرفة', 'ركن الحج الأعظم: الوقوف بعرفة من الزوال إلى الغروب.', NULL, 1, 19, 6, 1, 'ar', ''),
(120, 'المبيت بمزدلفة', 'بعد الغروب التوجه إلى مزدلفة والمبيت بها.', NULL, 1, 20, 6, 3, 'ar', ''),
(121, 'رمي جمرة العقبة', 'رمي سبع حصيات في جمرة العقبة.', NULL, 1, 21, 7, 1, 'ar', ''),
(122, 'الهدي', 'ذبح الهدي للمتمتع والقارن.', NULL, 1, 22, 7, 2, 'ar', ''),
(123, 'الحلق أو التقصير', 'التحلل الأول.', NULL, 1, 23, 7, 3, 'ar', ''),
(124, 'طواف الإفاضة', 'طواف الحج، وهو ركن لا يسقط.', NULL, 2, 24, 7, 4, 'ar', ''),
(125, 'سعي الحج', 'السعي بين الصفا والمروة للحج.', NULL, 5, 25, 7, 5, 'ar', ''),
(126, 'رمي الجمرات الثلاث', 'بعد الزوال كل يوم سبع حصيات في كل جمرة.', NULL, 1, 26, 8, 1, 'ar', ''),
(127, 'المبيت بمنى', 'المبيت بمنى ليالي أيام التشريق.', NULL, 1, 27, 8, 2, 'ar', ''),
(128, 'طواف الوداع', 'آخر المناسك قبل مغادرة مكة.', NULL, 2, 28, 9, 1, 'ar', '');

INSERT INTO dua (id, native_language, lang, spoken, arabic, caption, filename, parent_dua, created_at, updated_at) VALUES
(102, 'إن الصفا والمروة من شعائر الله (البقرة: 158).', 'ar', 'إن الصفا والمروة من شعائر الله',
 'إِنَّ الصَّفَا وَالْمَرْوَةَ مِن شَعَائِرِ اللَّهِ',
 'على الصفا قبل الشوط الأول',
 NULL, 5, '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(103, 'الله أكبر، لا إله إلا الله وحده لا شريك له، له الملك وله الحمد، وهو على كل شيء قدير.', 'ar', 'الله أكبر، لا إله إلا الله وحده لا شريك له، له الملك وله الحمد، وهو على كل شيء قدير',
 'اللَّهُ أَكْبَرُ، لَا إِلَٰهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ، لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ، وَهُوَ عَلَىٰ كُلِّ شَيْءٍ قَدِيرٌ',
 'على الصفا والمروة مستقبلا الكعبة',
 NULL, 6, '2019-10-09 09:42:24', '2019-10-09 09:42:24'),
(104, 'ربنا آتنا في الدنيا حسنة وفي الآخرة حسنة وقنا عذاب النار (البقرة: 201).', 'ar', 'ربنا آتنا في الدنيا حسنة وفي الآخرة حسنة وقنا عذاب النار',
 'رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ',
 'بين الركن اليماني والحجر الأسود',
 NULL, 7, '2019-10-09 09:42:24', '2019-10-09 09:42:24');

INSERT INTO timeline_dua (id, timeline_id, dua_id) VALUES (102, 102, 104), (103, 113, 102), (105, 124, 104), (106, 125, 102), (107, 128, 104);

INSERT INTO location_category (id, parent_category, label, icon, pin, lang) VALUES
(101, 1, 'المساجد', 'kaaba_inactive', 'pin_small_red', 'ar'),
(102, 2, 'المشاعر المقدسة', 'icon_map_arafah', 'pin_small_red', 'ar'),
(103, 3, 'المستشفيات', 'icon_emergency', 'pin_small_red', 'ar'),
(104, 4, 'المطارات', 'icon_my_flight', 'pin_small_red', 'ar');

INSERT INTO location_area (id, parent_area, label, icon, latitude, longitude, is_city, lang) VALUES
(101, 1, 'مكة المكرمة', 'icon_map_makkah', 21.4225, 39.8262, 1, 'ar'),
(102, 2, 'المدينة المنورة', 'icon_map_madinah', 24.4672, 39.6112, 1, 'ar'),
(103, 3, 'منى', 'icon_map_mina', 21.4133, 39.8933, 0, 'ar'),
(104, 4, 'عرفات', 'icon_map_arafah', 21.3549, 39.9841, 0, 'ar'),
(105, 5, 'مزدلفة', 'icon_map_mina', 21.3900, 39.9300, 0, 'ar'),
(106, 6, 'جدة', 'icon_map_jeddah', 21.5433, 39.1728, 1, 'ar');
