/*
 * Copies a Quran plan row's seven views into its QuranPlannerAdapter.ViewHolder. Each view is
 * looked up by id in the source object and cast to the field's type: an image, month and day
 * labels, the plan name, the finish-date label, the start button and the doNothing layout. unbind
 * sets all seven fields back to null.
 */
package com.ralvoria.salam.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class QuranPlannerAdapter$ViewHolder$$ViewBinder<T extends QuranPlannerAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{

    public QuranPlannerAdapter$ViewHolder$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T viewholder, Object obj)
    {
        // Each view is required; the string names the field for the error message when the id is
        // missing from the row.
        View view = (View)finder.findRequiredView(obj, R.id.imageDateMyPlan, "field 'imageDateMyPlan'");
        viewholder.imageDateMyPlan = (ImageView)finder.castView(view, R.id.imageDateMyPlan, "field 'imageDateMyPlan'");
        view = (View)finder.findRequiredView(obj, R.id.monthTv, "field 'monthTv'");
        viewholder.monthTv = (TextView)finder.castView(view, R.id.monthTv, "field 'monthTv'");
        view = (View)finder.findRequiredView(obj, R.id.dayTv, "field 'dayTv'");
        viewholder.dayTv = (TextView)finder.castView(view, R.id.dayTv, "field 'dayTv'");
        view = (View)finder.findRequiredView(obj, R.id.nameOfPlan, "field 'nameOfPlan'");
        viewholder.nameOfPlan = (TextView)finder.castView(view, R.id.nameOfPlan, "field 'nameOfPlan'");
        view = (View)finder.findRequiredView(obj, R.id.dateToFinishPlan, "field 'dateToFinishPlan'");
        viewholder.dateToFinishPlan = (TextView)finder.castView(view, R.id.dateToFinishPlan, "field 'dateToFinishPlan'");
        view = (View)finder.findRequiredView(obj, R.id.startPlanButton, "field 'startPlanButton'");
        // startPlanButton must be a Button in the row layout, or this cast fails.
        viewholder.startPlanButton = (Button)finder.castView(view, R.id.startPlanButton, "field 'startPlanButton'");
        view = (View)finder.findRequiredView(obj, R.id.doNothing, "field 'doNothing'");
        // doNothing is bound like the others. QuranPlannerAdapter.getView relies on this binding,
        // because it never looks that view up itself.
        viewholder.doNothing = (RelativeLayout)finder.castView(view, R.id.doNothing, "field 'doNothing'");
    }

    @Override
    public void unbind(T viewholder)
    {
        // Clearing every field, including doNothing, leaves no view references held by a detached
        // holder.
        viewholder.imageDateMyPlan = null;
        viewholder.monthTv = null;
        viewholder.dayTv = null;
        viewholder.nameOfPlan = null;
        viewholder.dateToFinishPlan = null;
        viewholder.startPlanButton = null;
        viewholder.doNothing = null;
    }
}
