/*
 * RecyclerView adapter for saved duas. It picks a collapsed or expanded row layout for each
 * position, shows the dua's text with an image, video or audio player according to its media type,
 * and styles selected rows. One shared record of the playing video, its start button and the
 * playing audio player lets starting one medium pause or reset the other, and stopPlayback halts
 * both. Row taps, long presses and the per-row option sheet are routed through
 * BaseSelectableAdapter's listener, viewMode and counter fields, and each is wired only when that
 * field is set.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.adapters.BaseSelectableAdapter;
import com.ralvoria.salam.presentation.callback.ItemActionListener;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.common.view.AudioPlayerView;
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuBottomSheet;
import com.ralvoria.salam.presentation.common.view.textureVideoView.TextureVideoView;

import java.util.List;

public class MyDuaAdapter extends BaseSelectableAdapter<MyDua, MyDuaAdapter.MyDuaViewHolder> {

    private MediaPlayer mediaPlayer;

    /**
     * The video started by the latest start-button tap. It is set together with startButton, so
     * when it is non-null the button is too. Both stay null until a video is first started.
     */
    private TextureVideoView playingVideo;
    /**
     * The audio player last reported as starting through setOnStartClicked. A different player
     * starting resets it.
     */
    private AudioPlayerView playingAudio;
    private ImageButton startButton;
    /**
     * Position of the one row drawn expanded while the list is collapsed, or -1 for none.
     * getItemViewType reads it.
     */
    private int expandedPosition = -1;

    public MyDuaAdapter(Context context) {
        super(context);
    }

    //region collapsed/expanded
    private MyDuaFragment.DisplayMode displayMode = MyDuaFragment.DisplayMode.Collapsed;

    public boolean isCollapsed() {
        return displayMode == MyDuaFragment.DisplayMode.Collapsed;
    }
    //endregion

    public void setDisplayMode(MyDuaFragment.DisplayMode displayMode) {
        // Only stores the mode. Callers must notify the adapter so rows rebind with the new
        // layout, as expandList and collapseList do.
        this.displayMode = displayMode;
    }


    public List<MyDua> getDuas() {
        // Returns the items field itself, so a caller that changes this list changes what the
        // adapter holds.
        return this.items;
    }

    public void setItems(List<MyDua> items) {
        super.setItems(items);
    }

    @NonNull
    @Override
    public MyDuaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, so it is inflated directly. For
        // example, the expanded row gets item_my_dua_expanded.
        View view = inflater.inflate(viewType, parent, false);
        return new MyDuaViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyDuaViewHolder holder, int position) {
        holder.myDuaText.setText(items.get(position).getMyDuaText());
        // Any media type string other than image, video or audio falls to default, which hides the
        // whole media container.
        switch (items.get(position).getMediaType()) {
            case "image":
                // Every media view that is not used is hidden in each case, because a recycled
                // holder may still show the views set for a row of another type.
                ImageLoader.getInstance().loadImageDefault(context, items.get(position).getMyDuaMediaUrl(), holder.myDuaImage);
                holder.mediaContainer.setVisibility(View.VISIBLE);
                holder.myDuaImage.setVisibility(View.VISIBLE);
                holder.myDuaVideo.setVisibility(View.GONE);
                holder.startVideo.setVisibility(View.GONE);
                holder.myDuaVideo.hideControls();
                holder.myDuaAudioPlayer.setVisibility(View.GONE);
                break;
            case "video":
                holder.myDuaVideo.setDataSource(items.get(position).getMyDuaMediaUrl());
                holder.myDuaVideo.setEnabled(!(holder.startVideo.isShown()));
                // A click handler is set only when all rows are expanded or this row is the single
                // expanded one. In a collapsed row the start button is still shown, but no new
                // handler is set here.
                if (!isCollapsed() || position == expandedPosition) {
                    holder.startVideo.setOnClickListener(view -> {
                        // Earlier playback is stopped first, so the new video does not run
                        // alongside an earlier video or audio.
                        stopPlayback();
                        holder.myDuaVideo.start();
                        holder.myDuaVideo.setTouchable(true);
                        holder.myDuaVideo.showControls();
                        // The tapped button is hidden and remembered together with the video so
                        // that stopPlayback or an audio start can show it again.
                        view.setVisibility(View.GONE);
                        startButton = (ImageButton) view;
                        playingVideo = holder.myDuaVideo;
                    });
                }
                holder.mediaContainer.setVisibility(View.VISIBLE);
                holder.myDuaImage.setVisibility(View.GONE);
                holder.myDuaVideo.setVisibility(View.VISIBLE);
                // Video rows start non-touchable with controls hidden until the start button is
                // tapped.
                holder.myDuaVideo.setTouchable(false);
                holder.startVideo.setVisibility(View.VISIBLE);
                holder.myDuaVideo.hideControls();
                holder.myDuaAudioPlayer.setVisibility(View.GONE);
                break;
            case "audio":
                holder.myDuaAudioPlayer.setAudioPath(items.get(position).getMyDuaMediaUrl());
                // Before this player starts, a remembered video is paused if it is playing and its
                // start button is shown again. A different remembered audio player is reset, and
                // then this player becomes the remembered one.
                holder.myDuaAudioPlayer.setOnStartClicked(() -> {
                    if (playingVideo != null) {
                        if (playingVideo.isPlaying()) {
                            playingVideo.pause();
                            playingVideo.hideControls();
                        }
                        startButton.setVisibility(View.VISIBLE);
                    }
                    if (playingAudio != null && playingAudio != holder.myDuaAudioPlayer) {
                        playingAudio.resetPlayback();
                    }
                    playingAudio = holder.myDuaAudioPlayer;
                });
                holder.mediaContainer.setVisibility(View.VISIBLE);
                holder.myDuaImage.setVisibility(View.GONE);
                holder.myDuaVideo.setVisibility(View.GONE);
                holder.startVideo.setVisibility(View.GONE);
                holder.myDuaVideo.hideControls();
                holder.myDuaAudioPlayer.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mediaContainer.setVisibility(View.GONE);
                holder.myDuaImage.setVisibility(View.GONE);
                holder.myDuaVideo.setVisibility(View.GONE);
                holder.startVideo.setVisibility(View.GONE);
                holder.myDuaVideo.hideControls();
                holder.myDuaAudioPlayer.setVisibility(View.GONE);
                break;
        }

        // Selected rows get the divider-coloured background, the selected text colour and the
        // check icon. The menu button is hidden but still takes its space, because it is INVISIBLE
        // rather than GONE.
        if (selectedItems.contains(items.get(position))) {
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_divider_color));
            holder.myDuaText.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.menuButton.setVisibility(View.INVISIBLE);
        } else {
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.myDuaText.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            holder.selectedIcon.setVisibility(View.INVISIBLE);
            holder.menuButton.setVisibility(View.VISIBLE);
        }
        // The option menu is wired only when an ItemActionListener is set.
        if (listener != null) {
            setupOptionMenu(holder.menuButton, position);
        }

        // Row taps are wired only if a viewMode callback exists. In selection mode a tap toggles
        // the row's selection; otherwise the tap goes to viewMode.
        if (viewMode != null) {
            holder.rootLayout.setOnClickListener(v -> {
                // The row's current position is read on each tap and is used for both the
                // selection lookup and the row-click callback.
                int current = holder.getAdapterPosition();
                // NO_POSITION is returned while the row is removed or waiting for layout, and the
                // tap is ignored then.
                if (current == RecyclerView.NO_POSITION) return;
                if (inSelectionMode) {
                    if (selectedItems.contains(items.get(current))) {
                        deselectItem(items.get(current), current);
                    } else {
                        selectItem(items.get(current), current);
                    }
                } else {
                    viewMode.onPosition(current);
                }
            });
        }

        // Long-press selection is wired only when a counter is set. It receives the position from
        // this bind.
        if (counter != null) {
            setupLongClickSelection(holder.rootLayout, position);
        }


    }

    @Override
    protected void setupOptionMenu(View view, int position) {
        // The item is captured, not the position, so the handler can find the item's current index
        // later even if rows have moved.
        final MyDua item = items.get(position);
        view.setOnClickListener(v -> {
            // The MenuBuilder is filled from my_dua_menu only so that its visible items can be
            // handed to the bottom sheet.
            MenuBuilder menu = new MenuBuilder(context);
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(R.menu.my_dua_menu, menu);

            // Routing: each menu item goes to the listener method of the same name.
            DialogFragment bottomSheetDialogFragment = new OptionMenuBottomSheet(menu.getRootMenu().getVisibleItems(), itemId -> {
                // The dua's current position is looked up when an option is picked.
                int current = items.indexOf(item);
                // indexOf returns -1 once the dua is no longer in items, for example after it was
                // deleted while the sheet was open, and the pick is then dropped. If two duas are
                // equal, the first one's index is used.
                if (current < 0) return;
                switch (itemId) {
                    case R.id.copy: {
                        // listener is copied to a local before the null check, so the check and
                        // the call use the same reference.
                        ItemActionListener localListener = listener;
                        if (localListener != null) {
                            localListener.onCopy(current);
                        }
                        break;
                    }
                    case R.id.edit: {
                        ItemActionListener localListener = listener;
                        if (localListener != null) {
                            localListener.onEdit(current);
                        }
                        break;
                    }
                    case R.id.share: {
                        ItemActionListener localListener = listener;
                        if (localListener != null) {
                            localListener.onShare(current);
                        }
                        break;
                    }
                    case R.id.delete: {
                        ItemActionListener localListener = listener;
                        if (localListener != null) {
                            localListener.onDelete(current);
                        }
                        break;
                    }
                }
            });

            // The sheet is shown only when the adapter's context is a BaseActivity, because that
            // activity's fragment manager is needed. With any other context the tap does nothing.
            if (context instanceof BaseActivity) {
                bottomSheetDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(),
                        "OPTION_MENU_BOTTOM_SHEET");

            }
        });
    }

    /**
     * Passing the current expanded position clears it to -1, and any other position replaces it,
     * so at most one row is expanded. For example, 3 when the value is -1 gives 3, 3 again gives
     * -1, and then 5 gives 5.
     */
    public void setExpandedPosition(int position) {
        if (expandedPosition != position) {
            expandedPosition = position;
        } else {
            expandedPosition = -1;
        }
    }

    /**
     * The remembered video is paused only if it is playing, but its start button is always shown
     * again. Audio is reset only if it is playing. The references are kept, so a later call
     * repeats these checks.
     */
    public void stopPlayback() {
        if (playingVideo != null) {
            if (playingVideo.isPlaying()) {
                playingVideo.pause();
                playingVideo.setTouchable(false);
                playingVideo.hideControls();
            }
            startButton.setVisibility(View.VISIBLE);
        }
        if (playingAudio != null && playingAudio.isPlaying()) {
            playingAudio.resetPlayback();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The single expanded row takes priority over the display mode. Otherwise Expanded mode
        // gives every row the expanded layout, and Collapsed or any other value gives the
        // collapsed one.
        if (position == expandedPosition) {
            return R.layout.item_my_dua_expanded;
        } else {
            switch (displayMode) {
                case Expanded:
                    return R.layout.item_my_dua_expanded;

                case Collapsed:
                default:
                    return R.layout.item_my_dua_collapsed;
            }
        }
    }

    /**
     * Row holder whose fields ButterKnife fills in the constructor through the generated view
     * binding.
     */
    class MyDuaViewHolder extends RecyclerView.ViewHolder {
        TextView myDuaText;
        ImageButton menuButton;
        FrameLayout mediaContainer;
        ImageView myDuaImage;
        TextureVideoView myDuaVideo;
        ImageButton startVideo;
        AudioPlayerView myDuaAudioPlayer;
        View separator;
        ConstraintLayout rootLayout;
        ImageView selectedIcon;

        public MyDuaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
