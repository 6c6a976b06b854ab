/*
 * Builds the selectable sound lists for prayer and event notification settings and turns a chosen
 * list position into values stored on the app Profile. A list holds, in order, an empty entry when
 * the "all" row is being edited, then Off, then Without sound, then bundled adhans for most
 * prayers, then the device's notification sounds. The stored value is the position in that list,
 * so getters, setters and getRingtoneNames must all use the same ordering. When the "all" row is
 * set, the per-item values are rewritten with positions shifted to their own lists, which have no
 * empty entry.
 */
package com.ralvoria.salam.util;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RingtoneUtil {
	
	/**
	 * The ordinals match EMPTY_INDX, OFF_INDX and NO_SOUND_INDX, the first rows of a list that
	 * includes the empty entry.
	 */
	public enum AllRingtonesPositions{
		EMPTY, OFF, NO_SOUND;
	}
	
	public static final int EMPTY_INDX = 0;
	public static final int OFF_INDX = 1;
	public static final int NO_SOUND_INDX = 2;
	
	/**
	 * The ordinals match the first rows of a per-item list, which has no empty entry.
	 */
	public enum RingtonesPositions{
		OFF, NO_SOUND;
	}
	
	public enum PrayersPositions{
		ALL, TEST, FAJR, SUNRISE, DHUHR, ASR, MAGHRIB, ISHA;
	}
	
	public enum EventsPositions {
		/**
		 * Ordinals serve as keys in the Profile event maps: ALL is 0 and each single event is 1 to
		 * 8.
		 */
		ALL, RAMADAN, LAYLATUL, EID_AL_FITR, HAJJ, ARAFAH, EID_AL_ADHA, HIJRI, MUHARRAM;
	}
	
	private RingtoneUtil(){}
	
	/**
	 * Fajr gets four bundled adhans, while TEST and SUNRISE get none, and every other prayer, ALL
	 * included, gets five. The resulting list lengths therefore differ, which
	 * setPrayerRingtoneIndx has to account for.
	 */
	public static List<Sound> getPrayerRingtones(PrayersPositions prayerPos){
		
		List<Sound> sounds = new ArrayList<Sound>();
		Context ctx = SalamApplication.getAppContext();
		
		if(prayerPos == PrayersPositions.ALL){
			// This blank-titled entry is index 0 only in the ALL list and means leave the single
			// prayers unchanged.
			Sound s = new Sound();
			s.setTitle("");
			s.setUri(null);
			sounds.add(s);
		}
		
		Sound s = new Sound();
		s.setTitle(ctx.getString(R.string.general_off));
		s.setUri(null);
		sounds.add(s);
		
		s = new Sound();
		s.setTitle(ctx.getString(R.string.general_withoutSound));
		s.setUri(null);
		sounds.add(s);
		
		// test and sunrise get no adhan sounds
		if(prayerPos != PrayersPositions.TEST && prayerPos != PrayersPositions.SUNRISE){
			
			if(prayerPos == PrayersPositions.FAJR){
				s = new Sound();
				s.setTitle(ctx.getString(R.string.prayerNotificationsFrg_adhanEqyptFajir));
				// Each bundled sound is addressed by an android.resource URI built from the
				// package name and the raw resource id.
				s.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.egyptian_fajir));
				
				Sound s2 = new Sound();
				s2.setTitle(ctx.getString(R.string.prayerNotificationsFrg_adhanKuwaitFajir));
				s2.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.kuwait_fajir));
				
				Sound s3 = new Sound();
				s3.setTitle(ctx.getString(R.string.prayerNotificationsFrg_adhanMansourFajir));
				s3.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.mansour_fajir));
				
				Sound s4 = new Sound();
				s4.setTitle(ctx.getString(R.string.prayerNotificationsFrg_misharyFajir));
				s4.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.mishary_fajir));
				
				sounds.add(s);
				sounds.add(s2);
				sounds.add(s3);
				sounds.add(s4);
			}else{
				s = new Sound();
				s.setTitle(ctx.getString(R.string.prayerNotificationsFrg_adhanAlaqsa));
				s.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.adhan_alaqsa));
				
				Sound s2 = new Sound();
				s2.setTitle(ctx.getString(R.string.prayerNotificationsFrg_adhanEgypt));
				s2.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.adhan_egypt));
				
				Sound s3 = new Sound();
				s3.setTitle(ctx.getString(R.string.prayerNotificationsFrg_mansourZahrani));
				s3.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.mansour_zahrani));
				
				Sound s4 = new Sound();
				s4.setTitle(ctx.getString(R.string.prayerNotificationsFrg_yusufIslam));
				s4.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.yusuf_islam));
				
				Sound s5 = new Sound();
				s5.setTitle(ctx.getString(R.string.prayerNotificationsFrg_misharyAlafasy));
				s5.setUri(Uri.parse("android.resource://com.ralvoria.salam/" + R.raw.mishary_alafasy));
				
				sounds.add(s);
				sounds.add(s2);
				sounds.add(s3);
				sounds.add(s4);
				sounds.add(s5);
			}
		}
		
		return addAndroidSounds(sounds);
	}
	
	/**
	 * The default case only runs if a PrayersPositions constant is added without a matching case
	 * here.
	 */
	public static int getPrayerRingtoneIndx(PrayersPositions position){
		Profile appProfile = SalamApplication.getAppProfile();
		int indx;
		
		switch (position) {
		case ALL:
			indx = appProfile.getPrayersAllRingtone();
			break;
		case TEST:
			indx = appProfile.getTest();
			break;
		case FAJR:
			indx = appProfile.getFajr();
			break;
		case SUNRISE:
			indx = appProfile.getSunrise();
			break;
		case DHUHR:
			indx = appProfile.getDhuhr();
			break;
		case ASR:
			indx = appProfile.getAsr();
			break;
		case MAGHRIB:
			indx = appProfile.getMaghrib();
			break;

		case ISHA:
			indx = appProfile.getIsha();
			break;
		default:
			throw new RuntimeException("err: unknown indx");
		}
		
		return indx;
	}
	
	public static void setPrayerRingtoneIndx(PrayersPositions prayerPos,int ringtoneIndx){
		Profile appProfile = SalamApplication.getAppProfile();
		
		switch (prayerPos) {
		case ALL:
			appProfile.setPrayersAllRingtone(ringtoneIndx);
			
			// the single prayer lists have no empty entry, so their indexes are one lower
			if(ringtoneIndx != EMPTY_INDX){
				if(ringtoneIndx == OFF_INDX || ringtoneIndx == NO_SOUND_INDX){
					// For example, ALL Off (1) becomes 0 and ALL Without sound (2) becomes 1 in
					// each prayer's own list. Sunrise and test are not touched.
					appProfile.setFajr(ringtoneIndx - 1);
					appProfile.setDhuhr(ringtoneIndx - 1);
					appProfile.setAsr(ringtoneIndx - 1);
					appProfile.setMaghrib(ringtoneIndx - 1);
					appProfile.setIsha(ringtoneIndx - 1);
				}
				
				if(ringtoneIndx > NO_SOUND_INDX){
					// Fajr has four adhans against five in ALL, so device sounds shift by two there
					// and ALL adhans are kept within the Fajr adhan range.
					if(ringtoneIndx > NO_SOUND_INDX + 5){
						// ALL rows 3 to 7 are its five adhans and row 8 is its first device sound,
						// while in the Fajr list the first device sound is row 6. So 8 maps to 6.
						appProfile.setFajr(ringtoneIndx - 2);
					}else{
						// For example, the fifth ALL adhan at row 7 would map to 6, which in the
						// Fajr list is a device sound, so it is capped at 5, the last Fajr adhan.
						appProfile.setFajr(Math.min(ringtoneIndx - 1, NO_SOUND_INDX + 3));
					}
					appProfile.setDhuhr(ringtoneIndx - 1);
					appProfile.setAsr(ringtoneIndx - 1);
					appProfile.setMaghrib(ringtoneIndx - 1);
					appProfile.setIsha(ringtoneIndx - 1);
				}
			}
			
			break;
		case TEST:
			appProfile.setTest(ringtoneIndx);
			break;
		case FAJR:
			appProfile.setFajr(ringtoneIndx);
			break;
		case SUNRISE:
			appProfile.setSunrise(ringtoneIndx);
			break;
		case DHUHR:
			appProfile.setDhuhr(ringtoneIndx);
			break;
		case ASR:
			appProfile.setAsr(ringtoneIndx);
			break;
		case MAGHRIB:
			appProfile.setMaghrib(ringtoneIndx);
			break;
		case ISHA:
			appProfile.setIsha(ringtoneIndx);
			break;
		default:
			break;
		}
		
	}
	
	public static int getEventAlarmIndx(EventsPositions eventPos, int defaultIndx){
		Profile appProfile = SalamApplication.getAppProfile();
		int indx = appProfile.getEventAlarmIndx(eventPos.ordinal());
		
		// -1 marks an event with no stored choice, and the caller's default is returned instead.
		return indx != -1 ? indx : defaultIndx;
	}
	
	public static void setEventAlarmIndx(EventsPositions eventPos,int alarmIndx){
		Profile appProfile = SalamApplication.getAppProfile();
		
		// The map is edited and then written back through the setter below, so the change is
		// stored even if the getter returns a copy.
		HashMap<Integer, Integer> alarmsMap = appProfile.getEventAlamrsMap();
		alarmsMap.put(eventPos.ordinal(), alarmIndx);
		if(eventPos == EventsPositions.ALL){
			if(alarmIndx != EMPTY_INDX){
				String[] events = SalamApplication.getAppContext().getResources().getStringArray(R.array.eventsFrg_eventNames);
				int end = events.length;
				// Keys i+1 line up with the single event ordinals, so the length of the string
				// array decides how many events are overwritten. Each gets the ALL value minus the
				// empty entry.
				for(int i=0;i<end;i++){
					alarmsMap.put(i+1, alarmIndx - 1);
				}
			}
		}
		
		appProfile.setEventAlamrsMap(alarmsMap);
				
	}
	
	public static int getEventRingtoneIndx(EventsPositions eventPos, int defaultIndx){
		Profile appProfile = SalamApplication.getAppProfile();
		
		int indx = appProfile.getEventRingtoneIndx(eventPos.ordinal());
		return indx != -1 ? indx : defaultIndx;
	}
	
	public static void setEventRingtoneIndx(EventsPositions eventPos, int ringtoneIndx){
		Profile appProfile = SalamApplication.getAppProfile();
		
		HashMap<Integer, Integer> ringtonesMap = appProfile.getEventRingtonesMap();
		ringtonesMap.put(eventPos.ordinal(), ringtoneIndx);
		if(eventPos == EventsPositions.ALL){
			if(ringtoneIndx != EMPTY_INDX){
				String[] events = SalamApplication.getAppContext().getResources().getStringArray(R.array.eventsFrg_eventNames);
				int end = events.length;
				for(int i=0;i<end;i++){
					ringtonesMap.put(i+1, ringtoneIndx - 1);
				}
			}
		}
		
		appProfile.setEventRingtonesMap(ringtonesMap);
		
	}
	
	/**
	 * Events have no bundled sounds, so this list is the optional empty entry, Off, Without sound
	 * and then device sounds, in that order.
	 */
	public static List<Sound> getEventRingtones(boolean allSelected){
		List<Sound> sounds = new ArrayList<Sound>();
		Context ctx = SalamApplication.getAppContext();
		
		if(allSelected){
			Sound s = new Sound();
			s.setTitle("");
			s.setUri(null);
			sounds.add(s);
		}
		
		Sound s = new Sound();
		s.setTitle(ctx.getString(R.string.general_off));
		s.setUri(null);
		sounds.add(s);
		
		s = new Sound();
		s.setTitle(ctx.getString(R.string.general_withoutSound));
		s.setUri(null);
		sounds.add(s);
		
		return addAndroidSounds(sounds);
	}
	
	/**
	 * Appends the device's notification sounds in cursor order, after the fixed rows, and returns
	 * the same list it was given. Only these entries get a path. The cursor is closed once all
	 * rows are read.
	 */
	private static List<Sound> addAndroidSounds(List<Sound> sounds){
		RingtoneManager manager = new RingtoneManager(SalamApplication.getAppContext());
		manager.setType(RingtoneManager.TYPE_NOTIFICATION);
		Cursor cursor = manager.getCursor();
		
		while (cursor.moveToNext()) {
			
			String title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
			Uri u = manager.getRingtoneUri(cursor.getPosition());
			
			Sound s = new Sound();
			s.setPath(u.getPath());
			s.setTitle(title);
			s.setUri(u);
			
			sounds.add(s);
		}
		cursor.close();
		
		return sounds;
	}
	
	/**
	 * Titles keep the list order, so the index a user picks in this list is the index stored on
	 * the Profile. The empty entry yields an empty title.
	 */
	public static List<String> getRingtoneNames(List<Sound> ringtones){
		List<String> ringtoneNames = new ArrayList<>();
		for (Sound s : ringtones) {
			ringtoneNames.add(s.getTitle());
		}
		return ringtoneNames;
	}
	
	/**
	 * Holds one selectable row. uri is null for the empty, Off and Without sound rows, and path is
	 * set only for device sounds.
	 */
	public static class Sound{
		
		private String title;
		private String path;
		private Uri uri;
		private boolean checked;
		
		public Sound(){}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public Uri getUri() {
			return uri;
		}

		public void setUri(Uri uri) {
			this.uri = uri;
		}
		
		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
