/*
 * Shows the text of one surah, or of a range of verses for a juz, as numbered lines, loaded by an
 * AsyncTask off the main thread. The constructors store the ids in the arguments Bundle, and
 * onCreateView reads them back into fields before starting the task. The task clears the shared
 * StringBuilder and fills it with "verseId. text" lines from QuranHandler. onPostExecute then puts
 * the text in the TextView. A tap on the bookmark label stores the current id with the current
 * time through BookmarksHandler.
 */
package com.ralvoria.salam.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.database.BookmarksHandler;
import com.ralvoria.salam.database.QuranHandler;

import java.util.ArrayList;

public class ReadSurahFragment extends Fragment
{

	private TextView txtSurah;
	/**
	 * Written only by doInBackground and read by onPostExecute, which AsyncTask runs after the
	 * background work ends.
	 */
	private final StringBuilder suraText = new StringBuilder();
	private TextView bookmarkThis;

	private int surahId;
	private int startSurah;
	private int endSurah;
	private int startVerse;
	private int endVerse;
	private int surahIdJuz;
	private Task task;

	// The system rebuilds the fragment with this constructor after a rotation; the ids come back
	// from the arguments.
	public ReadSurahFragment()
	{
	}

	/**
	 * Surah mode: the juz keys are never set, so they read back as 0 and the juz branch is
	 * skipped.
	 */
	public ReadSurahFragment(int surahId)
	{
		Bundle args = new Bundle();
		args.putInt("surahId", surahId);
		setArguments(args);
	}

	/**
	 * Juz mode: "surahId" is never set, so it reads back as 0 and the surah branch is skipped.
	 */
	public ReadSurahFragment(int startSurah, int endSurah, int startVerse, int endVerse, int surahIdJuz)
	{
		Bundle args = new Bundle();
		args.putInt("startSurah", startSurah);
		args.putInt("endSurah", endSurah);
		args.putInt("startVerse", startVerse);
		args.putInt("endVerse", endVerse);
		args.putInt("surahIdJuz", surahIdJuz);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		final View v = inflater.inflate(R.layout.read_surah, container, false);

		Bundle args = getArguments();
		// Bundle.getInt returns 0 for an absent key, and the task and the bookmark click use that
		// 0 to tell the two modes apart.
		this.surahId = args.getInt("surahId");
		this.startSurah = args.getInt("startSurah");
		this.endSurah = args.getInt("endSurah");
		this.startVerse = args.getInt("startVerse");
		this.endVerse = args.getInt("endVerse");
		this.surahIdJuz = args.getInt("surahIdJuz");

		txtSurah = (TextView) v.findViewById(R.id.surahText);
		bookmarkThis = (TextView) v.findViewById(R.id.bookmarkThis);

		bookmarkThis.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				int idToInsert;

				// In juz mode surahId is 0, so the bookmark takes surahIdJuz; for example, a juz
				// fragment built with surahIdJuz 2 stores 2.
				if(surahId != 0)
				{
					idToInsert = surahId;
				}
				else
				{
					idToInsert = surahIdJuz;
				}

				BookmarksHandler
						.instance(v.getContext())
						.insertNewBookmark(idToInsert, System.currentTimeMillis(), 1);
			}
		});

		// Each new view starts its own task, which also creates a new loading dialog.
		task = new Task();
		task.execute();

		return v;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// The loading dialog is bound to the activity's window, so it goes with the view.
		task.progDailog.dismiss();
	}

	class Task extends AsyncTask<Void, Void, Boolean>
	{

		/**
		 * Built when the Task is constructed inside onCreateView, so getActivity() already returns
		 * the host activity.
		 */
		final ProgressDialog progDailog = new ProgressDialog(getActivity());


		@Override
		protected Boolean doInBackground(Void... arg0)
		{
			// A recreated view starts a new task; the text of the last one is dropped first.
			suraText.setLength(0);

			// The two branches are independent: if both ids were above 0, the juz verses would
			// follow the surah verses in the same text.
			if (surahId > 0)
			{
				ArrayList<Ayah> ayahList = QuranHandler.instance(getActivity(), "QuranEnglish.sqlite").getAyahsById(surahId);

				for (Ayah anAyahList : ayahList)
				{
					suraText.append(anAyahList.getVerseId());
					suraText.append(". ");
					suraText.append(anAyahList.getText());
					suraText.append("\n");
				}
			}

			if(surahIdJuz > 0)
			{
				ArrayList<Ayah> ayahList = QuranHandler.instance(getActivity(), "QuranEnglish.sqlite").getAyahsForJuz(startSurah, endSurah, startVerse, endVerse, surahIdJuz);

				for (Ayah ayah : ayahList)
				{
					// Same line format as the surah branch, for example "3. text" followed by a
					// newline.
					suraText.append(ayah.getVerseId()).append(". ").append(ayah.getText()).append("\n");
				}
			}

			return true;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progDailog.setMessage("Loading...");
			progDailog.setIndeterminate(true);
			progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progDailog.show();
		}

		@Override
		protected void onPostExecute(Boolean result)
		{
			progDailog.dismiss();
			txtSurah.setText(suraText);
		}
	}

}
