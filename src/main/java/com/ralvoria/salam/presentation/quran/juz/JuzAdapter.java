/*
 * Feeds a RecyclerView with a flat list of RubaItem rows and also serves the sticky-header
 * decoration. Each row is either a juz header or an ayah entry. The row type's enum ordinal
 * becomes the view type, which picks the header or ayah layout when a holder is created; at bind
 * time, a non-null juzName in the holder marks a header row. The list is kept by reference, and
 * appendRubas grows that same list, so anything else holding it sees the new rows. A click on an
 * ayah row sends its juz, ruba, verse and page to the listener given to setListener.
 */
package com.ralvoria.salam.presentation.quran.juz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.quran.RubaItem;
import com.ralvoria.salam.presentation.base.callback.quran.JuzAyahSelectedListener;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.decoration.StickyHeaderDecoration;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class JuzAdapter extends RecyclerView.Adapter<JuzAdapter.SurahInJuzHolder>
      implements StickyHeaderDecoration.HeaderCallback {

   private List<RubaItem> rubas;

   private Context context;

   private JuzAyahSelectedListener listener;

   private NumberFormat numberFormat;

   public JuzAdapter(Context context, List<RubaItem> rubas) {
      this.rubas = rubas;
      this.context = context;
      numberFormat = NumberFormat.getInstance(new Locale("ar"));
   }

   /**
    * Fills the juz_ruba_image_name string with index % 4 and looks up a drawable of that name in
    * this package. It returns 0 when there is no context, and getIdentifier also yields 0 when no
    * such drawable exists. For example, imagePosition 5 gives 5 % 4 = 1, the same image as
    * imagePosition 1.
    */
   private int getRubaImageId(int index) {
      return (context != null) ? context.getResources()
            .getIdentifier(context.getString(R.string.juz_ruba_image_name,
                  String.valueOf(index % 4)), "drawable",
                  context.getPackageName()) : 0;
   }

   // Walks back to the nearest header at or before the given position.
   @Override public int getHeaderPosition(int position) {
      // If it passes position 0 without meeting a header, it returns 0 anyway, so callers always
      // get an index inside the list.
      while (!isHeader(position)) {
         position--;
         if (position < 0) {
            position = 0;
            break;
         }
      }
      return position;
   }

   @Override public int getItemCount() {
      return rubas.size();
   }

   @Override public int getItemViewType(int position) {
      // onCreateViewHolder turns this ordinal back into a TYPE through values(), so both methods
      // must use the same RubaItem.TYPE enum.
      return rubas.get(position).getType().ordinal();
   }

   @Override public void onBindViewHolder(@NonNull SurahInJuzHolder holder, int position) {
      // The position is reduced to a nine-step cycle that drives both the image and whether the
      // ruba count shows. For example, position 14 gives 14 % 9 = 5, which shows the count and
      // uses image 5 % 4 = 1.
      int imagePosition = position % 9;
      // A non-null juzName is taken to mean a header row. Otherwise the ayah fields are used
      // without null checks, so the ayah layout must provide them all.
      if (holder.juzName != null) {
         holder.juzName.setText(
               AppUtils.toLocalDigits(context.getString(R.string.juz_title,
                     rubas.get(position).getRuba().getJuzId())));
      } else {
         holder.verse.setText(truncateVerse(rubas.get(position).getAyah().getAyahText()));
         holder.surahsName.setText(rubas.get(position).getAyah().getSurahName());
         // The stored page number is shown one higher, so a stored 0 displays as page 1.
         holder.pageNumber.setText(AppUtils.toLocalDigits(context.getString(R.string.page,
               rubas.get(position).getAyah().getPageNumber() + 1)));
         holder.verseNumber.setText(AppUtils.toLocalDigits(context.getString(R.string.juz_verse,
               rubas.get(position).getAyah().getVerseId())));
         holder.imageView.setImageResource(getRubaImageId(imagePosition));

         if ((imagePosition == 1) || (imagePosition == 5)) {
            // The count is the ayah's ruba value divided by four and rounded up. Ruba 6 gives
            // ceil(1.5) = 2, and ruba 8 also gives 2.
            holder.rubaNumber.setText(AppUtils.toLocalDigits(String.valueOf(
                  (int) Math.ceil(
                        rubas.get(position).getAyah().getRuba() / 4.0))));
            holder.rubaNumber.setVisibility(View.VISIBLE);
         } else {
            // Visibility is set on every bind, so a recycled holder does not keep a count from an
            // earlier row.
            holder.rubaNumber.setVisibility(View.GONE);
         }
      }
   }

   @NonNull @Override public SurahInJuzHolder onCreateViewHolder(@NonNull ViewGroup parent,
         int viewType) {
      View view;
      if (RubaItem.TYPE.values()[viewType] == RubaItem.TYPE.HEADER) {
         view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.item_juz_header, parent, false);
      } else {
         view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.item_surah_in_juz, parent, false);
      }

      return new SurahInJuzHolder(view);
   }

   public void setListener(JuzAyahSelectedListener listener) {
      this.listener = listener;
   }

   // Removes the rub el hizb mark and keeps at most the first five words.
   private String truncateVerse(String verse) {
      StringBuilder builder = new StringBuilder();
      // The mark is removed before splitting, so it never counts as one of the five words.
      if (verse.contains("۞")) {
         verse = verse.replace("۞", "");
      }
      String[] split = verse.split(" ");
      // A verse of five words or fewer is kept as is. A longer one keeps its first five words,
      // each followed by a space, so the result ends in a space. Splitting on single spaces means
      // doubled spaces produce empty words that still count toward the five.
      if (split.length > 5) {
         for (int i = 0; i < 5; i++) {
            builder.append(split[i] + " ");
         }
      } else {
         builder.append(verse);
      }

      return builder.toString();
   }

   public void appendRubas(List<RubaItem> rubas) {
      // The insert range starts at the old size. Inside the notify call, rubas is the parameter,
      // so the range covers only the new rows. The stored list must accept addAll.
      int start = this.rubas.size();
      this.rubas.addAll(rubas);
      notifyItemRangeInserted(start, rubas.size());
   }

   @Override public void bindHeader(View header, int headerPosition) {
      TextView juzName = header.findViewById(R.id.juzName);
      // headerPosition comes from getHeaderPosition, so this row is the nearest header at or above
      // the visible top.
      juzName.setText(context.getString(R.string.juz_title,
            rubas.get(headerPosition).getRuba().getJuzId()));
   }

   @Override public boolean isHeader(int itemPosition) {
      return rubas.get(itemPosition).getType() == RubaItem.TYPE.HEADER;
   }

   @Override public int getHeaderLayoutId(int headerPosition) {
      return R.layout.item_juz_header;
   }

   class SurahInJuzHolder extends RecyclerView.ViewHolder {

      @Nullable TextView juzName;

      @Nullable View divider;

      @Nullable TextView verse;

      @Nullable TextView surahsName;

      @Nullable TextView pageNumber;

      @Nullable TextView verseNumber;

      @Nullable ImageView imageView;

      @Nullable TextView rubaNumber;

      @Nullable ConstraintLayout rootLayout;

      public SurahInJuzHolder(@NonNull View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);

         if (rootLayout != null) {
            rootLayout.setOnClickListener(v -> {
               // Header rows ignore clicks. The row is looked up by the holder's adapter position
               // at the moment of the click, not at creation, so it follows the holder as it is
               // reused.
               if ((listener != null) && (rubas.get(getAdapterPosition()).getType()
                     != RubaItem.TYPE.HEADER)) {
                  listener.onAyahSelected(rubas.get(getAdapterPosition()).getRuba().getJuzId(),
                        rubas.get(getAdapterPosition()).getRuba().getRubaId(),
                        rubas.get(getAdapterPosition()).getAyah().getVerseId(),
                        rubas.get(getAdapterPosition()).getAyah().getPageNumber());
               }
            });
         }
      }
   }
}
