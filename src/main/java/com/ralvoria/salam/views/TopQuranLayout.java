/*
 * Builds the header strip above a Quran page for a given surah: a horizontal row with a square box
 * on each side and a title that stretches between them, plus an optional subtitle row below it.
 * The constructor creates the row, fills it by calling setLeftView, setCenterView and setRightView
 * in that order, adds it, and then adds the subtitle. Colors and frame drawables are picked from
 * the backgroundMode and borderMode strings. changeBackgroundColor, changeMarginsForConfiguration
 * and changeSubtitleSize later restyle the views the constructor built, so they must only be
 * called after construction.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Surah;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.Utils;

public class TopQuranLayout extends LinearLayout{

	private final int page;
	private float textSize;
	private final Context context;
	private CustomTextView leftView;
    private CustomTextView rightView;
	private CustomTextView centerView;                                          
	private CustomTextView subtitleView;
	private LinearLayout titleLayout;
	private final String backgroundMode;
	private final String borderMode;
	private final Surah surah;

    /**
     * The ten Arabic-Indic digit characters, where index n holds digit n; setCenterView picks one
     * entry by surah id.
     */
    private final char[]    arabicChars     = {       
            '\u0660','\u0661','\u0662','\u0663','\u0664',
            '\u0665','\u0666','\u0667','\u0668','\u0669'
    };

	/**
	 * The layout params are RelativeLayout ones, so the BELOW and CENTER_HORIZONTAL rules only
	 * take effect when this view is placed in a RelativeLayout.
	 */
	public TopQuranLayout(Context context, int page, String backgroundMode, String borderMode, float textSize,
			int textIdToAlign, int id, Surah surah){
		super(context);      

		this.context = context;
		this.surah = surah;
		this.textSize = textSize;
		this.page = page;
		this.borderMode = borderMode;
		this.backgroundMode = backgroundMode;
		setId(id);

		setOrientation(VERTICAL);

		RelativeLayout.LayoutParams params = 
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);


		// A textIdToAlign of 10 means no anchor view: the strip gets a 20dp top margin instead of
		// being placed below the view with that id. Both branches keep a 4dp bottom margin.
		if(textIdToAlign != 10){
			params.addRule(RelativeLayout.BELOW, textIdToAlign);
			params.setMargins((int)Utils.convertDpToPixel(0, context), 
					(int)Utils.convertDpToPixel(0, context), 
					(int)Utils.convertDpToPixel(0, context),
					(int)Utils.convertDpToPixel(4, context));
		}
		else{
			params.setMargins((int)Utils.convertDpToPixel(0, context), 
					(int)Utils.convertDpToPixel(20, context), 
					(int)Utils.convertDpToPixel(0, context),
					(int)Utils.convertDpToPixel(4, context));
		}

		setLayoutParams(params);

		titleLayout = new LinearLayout(context);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		titleLayout.setLayoutParams(layoutParams);
		// The weight sum of 1 matches the weight of 1 on the center view, so the title takes all
		// the width the two fixed 46dp side boxes leave free.
		titleLayout.setWeightSum(1f);
		titleLayout.setGravity(Gravity.CENTER_VERTICAL);
		titleLayout.setOrientation(HORIZONTAL);


		// titleLayout must exist before these three calls because each one adds its view to it.
		// The call order sets the order of the children, left box first and right box last.
		setLeftView();
		setCenterView();
		setRightView();
		addView(titleLayout);	

		// The subtitle is added after the title row, so in this vertical layout it sits below the
		// row.
		setSubtitleView();
	
	}

    public void setCenterView(){
        // Only pages 0 and 1 add a digit after the English name. For example, a surah id of 2
        // appends arabicChars[2]. The id is used directly as the index into the ten-entry table.
        if(page == 0 || page == 1){
            centerView = new CustomTextView(context,"Title",
                    surah.getEnglishName() + " " + arabicChars[surah.getId()]);
        }else{
            centerView = new CustomTextView(context,"Title",
                    surah.getEnglishName());
        }

        // The mode strings are compared exactly. A value that matches no branch leaves the text
        // color and background at their defaults.
        if(backgroundMode.equals("Sepiamode")){
            centerView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_gold));
        }
        else if(backgroundMode.equals("DayMode")){
            centerView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            // In DayMode the frame also depends on borderMode. A border value other than these
            // three sets no background on the title.
            if(borderMode.equals("BorderBlue") || borderMode.equals("BorderNo")){
                centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_blue));
            }else if(borderMode.equals("BorderSepia")){
                centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_gold));
            }
        }
        else if(backgroundMode.equals("NightMode")){
            centerView.setTextColor(Color.WHITE);
            centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_white));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                        LayoutParams.WRAP_CONTENT, 
                                                        LayoutParams.WRAP_CONTENT);
        // A weight of 1 makes the WRAP_CONTENT width only a starting size; the view then grows to
        // fill the remaining width of titleLayout.
        params.weight = 1;
        centerView.setLayoutParams(params);

        titleLayout.addView(centerView);
    }
	 public void setLeftView(){
        // The label is Arabic text, a line break, and the value that getAyahsCountForSuraId
        // returns for this surah's id.
        leftView = new CustomTextView(context,"SideTitleLeft",
                "آيات\n"+QuranHandler.instance(context, "QuranArabicPaged.sql").
                        getAyahsCountForSuraId(surah.getId()));

		if(backgroundMode.equals("NightMode")){
			leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_white));	
			leftView.setTextColor(Color.WHITE);
		}
		else if(backgroundMode.equals("DayMode")){
			leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_blue));	
			leftView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
		}
		else if(backgroundMode.equals("Sepiamode")){
			leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_gold));	
			leftView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
		}

		// The side box is a fixed 46dp by 46dp square, converted to pixels for the current screen
		// density.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(int)Utils.convertDpToPixel(46, context),
				(int)Utils.convertDpToPixel(46, context));

		// The test is true for even pages: page 0 gives (0+1)%2 = 1. Even pages get a left margin
		// of 28dp in portrait and 39dp in landscape; odd pages get 23dp and 32dp. The orientation
		// is read from the current configuration at build time.
		if((page+1) % 2 != 0){
			if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
				params.setMargins((int)Utils.convertDpToPixel(28, context),
						(int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
			}else{
				params.setMargins((int)Utils.convertDpToPixel(39, context),
						(int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
			}			
		}
		else{
			if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
				params.setMargins((int)Utils.convertDpToPixel(23, context),
						(int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
			}else{
                params.setMargins((int)Utils.convertDpToPixel(32, context),
                        (int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
            }
		}

		leftView.setLayoutParams(params);

		titleLayout.addView(leftView);
    }

    public void setRightView(){

        // The label is Arabic text, a line break, and the surah id.
        rightView = new CustomTextView(context,"SideTitleRight",
                                        "ترتيبها\n"+surah.getId());

        if(backgroundMode.equals("NightMode")){
            rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_white));
            rightView.setTextColor(Color.WHITE);
        }
        else if(backgroundMode.equals("DayMode")){
            rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_blue));
            rightView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
        }
        else if(backgroundMode.equals("Sepiamode")){
            rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_gold));
            rightView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    (int)Utils.convertDpToPixel(46, context), 
                                                    (int)Utils.convertDpToPixel(46, context));


        // Both branches set the same margins, so the right box always has a 17dp right margin
        // whatever the page parity.
        if((page+1) % 2 != 0){
            params.setMargins((int)Utils.convertDpToPixel(0, context),
                                0, (int)Utils.convertDpToPixel(17, context),
                                (int)Utils.convertDpToPixel(0, context));           
        }
        else{
            params.setMargins((int)Utils.convertDpToPixel(0, context),
                                0, (int)Utils.convertDpToPixel(17, context),
                                (int)Utils.convertDpToPixel(0, context));                                          
        }

        rightView.setLayoutParams(params);
        
        titleLayout.addView(rightView);
    }

    public void setSubtitleView(){

        // Pages 0 and 186 get no subtitle and subtitleView stays null. changeBackgroundColor and
        // changeSubtitleSize repeat this same page test before they touch it.
        if(page != 0 && page != 186){
            // The subtitle starts with empty text; this class never fills it in, it only styles
            // it.
            subtitleView = new CustomTextView(context,"Subtitle","");

            if(backgroundMode.equals("NightMode")){
                subtitleView.setTextColor(Color.WHITE);
            }
            else if(backgroundMode.equals("DayMode")){
                subtitleView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            }
            else if(backgroundMode.equals("Sepiamode")){
                subtitleView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            }

            subtitleView.setTextSize(textSize);    
            addView(subtitleView);
        }
    }

    /**
     * The mode arguments shadow the fields of the same name. The new modes are used only for this
     * repaint, and the stored fields keep the values given at construction. Unlike setCenterView,
     * DayMode here also swaps the side-box drawables to follow borderMode.
     */
    public void changeBackgroundColor(int textColor, String borderMode, String backgroundMode){

        // This guard is needed because subtitleView is null on pages 0 and 186, so the call would
        // throw a NullPointerException there.
        if(page != 0 && page != 186){
            subtitleView.setTextColor(textColor);
        }

        if(backgroundMode.equals("Sepiamode")){

            centerView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_gold));

            leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_gold));    
            leftView.setTextColor(getResources().getColor(R.color.quranTextHighlight));

            rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_gold));
            rightView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
        }
        else if(backgroundMode.equals("DayMode")){

            centerView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            leftView.setTextColor(getResources().getColor(R.color.quranTextHighlight));
            rightView.setTextColor(getResources().getColor(R.color.quranTextHighlight));

            if(borderMode.equals("BorderBlue") || borderMode.equals("BorderNo")){
                centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_blue));

                leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_blue));
                rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_blue));
            }
            else if(borderMode.equals("BorderSepia")){
                centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_gold));

                leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_gold));
                rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_gold));
            }
        }
        else if(backgroundMode.equals("NightMode")){

            centerView.setTextColor(Color.WHITE);
            centerView.setBackground(getResources().getDrawable(R.drawable.quran_frame_middle_white));

            leftView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_white));
            leftView.setTextColor(Color.WHITE);

            rightView.setBackground(getResources().getDrawable(R.drawable.border_side_titles_white));
            rightView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Reuses the left view's existing LinearLayout params and applies the same parity and
     * orientation margin table as setLeftView. It only works after setLeftView has run.
     */
    public void changeMarginsForConfiguration(Configuration newConfig){

        LinearLayout.LayoutParams params = 
            (LinearLayout.LayoutParams) leftView.getLayoutParams();

        if((page+1) % 2 != 0){
            // For even pages the orientation comes from newConfig, the configuration passed in by
            // the caller.
            if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
                params.setMargins((int)Utils.convertDpToPixel(28, context),
                        (int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
            }else{
                params.setMargins((int)Utils.convertDpToPixel(39, context),
                        (int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
            }                       
        }
        else{
            // For odd pages the orientation is read from the context's current resources rather
            // than from newConfig.
            if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                params.setMargins((int)Utils.convertDpToPixel(23, context),
                        (int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
            }else{
                params.setMargins((int)Utils.convertDpToPixel(32, context),
                        (int)Utils.convertDpToPixel(0, context),(int)Utils.convertDpToPixel(0, context), 0);
            }
        }

        // The params object is passed back to the view so that the changed margins are applied on
        // the next layout pass.
        leftView.setLayoutParams(params);
    }

    /**
     * The same page test as setSubtitleView keeps this from touching the null subtitle on pages 0
     * and 186.
     */
    public void changeSubtitleSize(float textSize){

        if(page != 0 && page != 186){
            subtitleView.setTextSize(textSize);
        }
    }

	public Surah getSurah() {
		return surah;
	}

	public float getTextSize() {
		return textSize;
	}

	/**
	 * Only stores the value. The subtitle keeps its current size until changeSubtitleSize is
	 * called.
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public LinearLayout getTitleLayout() {
		return titleLayout;
	}

	/**
	 * Only replaces the reference. The row built in the constructor stays attached as a child, and
	 * the new layout is not added to the view.
	 */
	public void setTitleLayout(LinearLayout titleLayout) {
		this.titleLayout = titleLayout;
	}
}
