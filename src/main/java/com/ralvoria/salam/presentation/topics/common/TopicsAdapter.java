/*
 * Shows a list of topics in a RecyclerView with two row layouts, internal and external, chosen for
 * each item by isExternal. Binding fills in text, image, votes, comment count and a header with a
 * bold prefix. It wires clicks to an action listener and, when an options listener is set, to a
 * bottom-sheet menu whose items depend on the current tab. While attached to a RecyclerView, the
 * adapter subscribes to the analytics event stream and swaps in updated topics from TopicEvents.
 * The topics list passed in is stored and changed in place.
 */
package com.ralvoria.salam.presentation.topics.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.callback.TopicOptionsListener;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.common.view.VotingView;
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuBottomSheet;
import com.ralvoria.salam.presentation.constants.AppConstants;

import lib.salam.core.data.analytics.Analytics;
import app.presentation.dua.TopicEvent;
import io.reactivex.disposables.CompositeDisposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.ViewHolder> {

    /**
     * Callbacks for row interactions. A vote change also carries the adapter position as read at
     * click time.
     */
    public interface TopicActionListener {
        void onVoteChanged(Topic model, int value, int position);
        void onImageClick(Topic model);
        void onNewsClick(Topic model);
        void onShareClick(Topic model);
        void onCommentClick(Topic model);
    }

    /**
     * Ordinals double as RecyclerView view types: INTERNAL is 0 and EXTERNAL is 1.
     */
    enum TopicKind {
        INTERNAL, EXTERNAL
    }

    private List<Topic> topics;
    private Context context;
    private TopicOptionsListener optionsListener;
    private TopicActionListener actionListener;
    private AppConstants.TopicsTab topicTab;
    /**
     * Holds the Analytics instance whose getEvents stream supplies updated topics.
     */
    private Analytics eventBus;
    /**
     * Holds at most the one event subscription, and its size serves as the already-subscribed
     * flag.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    public TopicsAdapter(Analytics eventBus, Context context, List<Topic> topics) {
        this.eventBus = eventBus;
        this.context = context;
        this.topics = topics;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an external topic yields 1, so onCreateViewHolder inflates the external layout.
        if (topics.get(position).isExternal())
            return TopicKind.EXTERNAL.ordinal();
        return TopicKind.INTERNAL.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // subscribe once; an updated topic from the bus replaces the item with the same id
        if (disposables.size() == 0) {
            disposables.add(eventBus.getEvents().subscribe(event -> {
                if (event instanceof TopicEvent) {
                    Topic topic = ((TopicEvent) event).getTopic();
                    for (int i = 0; i < topics.size(); i++) {
                        Topic t = topics.get(i);
                        // Null list entries are skipped, and a null event topic skips every entry,
                        // so nothing changes.
                        if (t == null || topic == null)
                            continue;
                        // Ids are compared with equals, so distinct objects with equal ids match.
                        if (topic.getId().equals(t.getId())) {
                            topics.set(i, topic);
                            // Only the first matching entry is replaced, and the whole list is
                            // redrawn.
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes the subscription and empties the container, so the size check lets a
        // later attach subscribe again.
        disposables.clear();
    }

    public void removeItem(int position) {
        // Removes the entry from the list without notifying the RecyclerView.
        topics.remove(position);
    }

    @NonNull
    @Override
    public TopicsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a TopicKind ordinal from getItemViewType; any value other than EXTERNAL's
        // gets the internal layout.
        if (TopicKind.EXTERNAL.ordinal() == viewType)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_external, parent, false));
        else
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_internal, parent, false));
    }

    protected void setupOptionsMenu(View view, ViewHolder holder) {
        // A click looks up the item's current position, not the one it had at bind time.
        view.setOnClickListener(clickedView -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an adapter item, so the click is
            // dropped.
            if (current == RecyclerView.NO_POSITION)
                return;
            // A new MenuBuilder on each click keeps one row's visibility changes out of another
            // row's menu.
            MenuBuilder menuBuilder = new MenuBuilder(context);
            MenuInflater menuInflater = new MenuInflater(context);

            // The menu depends on the tab; on the news tab a favorite topic shows the
            // second item instead of the first.
            switch (topicTab) {
                case NEWS:
                    menuInflater.inflate(R.menu.news_menu, menuBuilder);

                    if (topics.get(current).isFavorite()) {
                        menuBuilder.getRootMenu().getItem(0).setVisible(false);
                        menuBuilder.getRootMenu().getItem(1).setVisible(true);
                    }
                    break;
                case FAVORITES:
                    menuInflater.inflate(R.menu.topic_favorites_menu, menuBuilder);
                    break;
            }

            // Only visible items reach the sheet. The callback's argument is compared against menu
            // item ids such as R.id.addFavorite.
            OptionMenuBottomSheet optionMenuBottomSheet = new OptionMenuBottomSheet(menuBuilder.getRootMenu().getVisibleItems(),
                    menuItemIndex -> {
                        switch (menuItemIndex) {
                            case R.id.addFavorite:
                                if (optionsListener != null) {
                                    // current was read when the row was clicked; the entry at that
                                    // index is marked as a favorite and only that row rebinds.
                                    optionsListener.onAddFavorite(current);
                                    topics.get(current).setIsFavorite(1);
                                    notifyItemChanged(current);
                                }
                                break;
                            case R.id.browser:
                                if (optionsListener != null)
                                    optionsListener.onOpenInBrowser(current);
                                break;
                            case R.id.hide:
                                if (optionsListener != null)
                                    optionsListener.onHide(current);
                                break;
                            case R.id.removeFavorite:
                                if (optionsListener != null)
                                    optionsListener.onRemoveFavorite(current);
                                topics.get(current).setIsFavorite(0);
                                notifyItemChanged(current);
                                break;
                            case R.id.report:
                                if (optionsListener != null)
                                    optionsListener.onReport(current);
                                break;
                        }
                    }
            );
            // The sheet is shown only when the context is a BaseActivity; with any other context
            // the click builds the menu and shows nothing.
            if (context instanceof BaseActivity)
                optionMenuBottomSheet.show(((BaseActivity) context).getSupportFragmentManager(),
                        "OPTION_MENU_BOTTOM_SHEET");
        });
    }

    @Override
    public void onBindViewHolder(@NonNull TopicsAdapter.ViewHolder holder, int position) {
        Topic topic = topics.get(position);

        // A malformed link is logged, and the domain view is cleared.
        if (topic.isExternal() && topic.getExternalLink() != null) {
            URL url = null;
            try {
                url = new URL(topic.getExternalLink());
                // getHost keeps only the host part of the link and drops the scheme, path and
                // query.
                holder.externalLinkDomain.setText(url.getHost());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                holder.externalLinkDomain.setText("");
            }
        }

        // Only internal topics get a teaser here, since topicDescription is an optional view.
        if (!topic.isExternal())
            holder.topicDescription.setText(topic.getTeaser());

        holder.topicTitle.setText(topic.getHeadline());
        holder.topicImage.setImageDrawable(topic.getImage());
        // Unlike the container click, the image, vote, comment and share handlers call
        // actionListener without a null check, so it must be set before any such click.
        holder.topicImage.setOnClickListener(view -> actionListener.onImageClick(topic));
        holder.votingView.setVote(topic.getVote());
        holder.votingView.setVoteSum(topic.getVoteSum());
        // The vote callback reads the position again at click time and ignores a row that is no
        // longer in the adapter.
        holder.votingView.setListener((vote) -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION)
                actionListener.onVoteChanged(topic, vote, current);
        });
        holder.commentCount.setText(AppUtils.toLocalDigits(AppUtils.toLocalDigits(String.valueOf(topic.getNbComment()))));

        // Example: pillar Faith, sub-pillar Prayer and time Now give "Faith - Prayer - Now". The
        // first dash is at index 6, so "Faith " is bold. A dash inside the pillar itself ends the
        // bold span early.
        String topicHeaderWithDate = topic.getPillar() + " - " + topic.getSubPillar() + " - " + topic.getPublishTime();
        Spannable spannable = new SpannableString(topicHeaderWithDate);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, topicHeaderWithDate.indexOf("-"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.topicHeader.setText(spannable);

        // The menu button is wired only while an options listener is set, so setOptionsListener
        // must run before rows bind.
        if (optionsListener != null)
            setupOptionsMenu(holder.menuButton, holder);

        holder.newsContainer.setOnClickListener(view -> {
            if (actionListener != null)
                actionListener.onNewsClick(topic);
        });
        holder.commentButton.setOnClickListener(v -> actionListener.onCommentClick(topic));
        holder.shareButton.setOnClickListener(v -> actionListener.onShareClick(topic));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position, List<Object> payloads) {
        // The default implementation runs the full bind from the current list entry first, so the
        // payloads below overwrite only some of what it set.
        super.onBindViewHolder(holder, position, payloads);

        // Each payload is treated as a Topic. It replaces the list entry and refreshes only the
        // votes and the comment count, and when there are several payloads the last one wins. A
        // payload of any other type throws ClassCastException in this loop.
        for (Topic item : (List<Topic>) (List<?>) payloads) {
            topics.set(position, (Topic) item);

            holder.votingView.setVote(item.getVote());
            holder.votingView.setVoteSum(item.getVoteSum());
            holder.commentCount.setText(AppUtils.toLocalDigits(String.valueOf(item.getNbComment())));
        }
    }

    public void setOptionsListener(TopicOptionsListener topicOptionsListener) {
        optionsListener = topicOptionsListener;
    }

    public void setActionListener(TopicActionListener listener) {
        actionListener = listener;
    }

    /**
     * Appends in place and notifies only the new range. Example: 10 existing plus 5 new inserts
     * positions 10 through 14.
     */
    public void addTopics(List<Topic> items) {
        int curSize = topics.size();
        topics.addAll(items);
        notifyItemRangeInserted(curSize, items.size());
    }

    /**
     * Chooses the menu resource for options clicks. It is read at click time, so a later change
     * also affects rows that are already bound.
     */
    public void setTopicTab(AppConstants.TopicsTab tab) {
        topicTab = tab;
    }

    /**
     * The fields are filled by the ButterKnife binding in the constructor. topicDescription and
     * externalLinkDomain may be null, depending on which row layout was inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout newsContainer;
        TextView topicHeader;
        TextView topicTitle;
        @Nullable TextView topicDescription;
        ImageButton menuButton;
        CacheImageView topicImage;
        @Nullable TextView externalLinkDomain;
        TextView commentCount;
        LinearLayout commentButton;
        LinearLayout shareButton;
        VotingView votingView;
        ConstraintLayout topicFooter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
