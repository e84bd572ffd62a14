/*
 * Collects the views of the pickerview_custom_time layout under a LinearLayout root: six WheelView
 * instances, a LinearLayout, a SuperTextView, TextViews, plain Views and an ImageView. Inflation
 * through either overload ends in bind, which checks every child in a fixed order. bind either
 * returns one immutable binding holding all of them or throws for the first ID it cannot resolve.
 * Callers then read the public final fields directly and use getRoot to place the hierarchy.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView viewEndTime;

  @NonNull
  public final View viewEndTimeLin;

  @NonNull
  public final TextView viewStartTime;

  @NonNull
  public final View viewStartTimeLin;

  @NonNull
  public final ImageView viewTimePickerCancel;

  @NonNull
  public final WheelView year;

  /**
   * Private so that the only way to get an instance is bind, which never passes a null view.
   */
  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull SuperTextView tvComplain, @NonNull TextView viewEndTime,
      @NonNull View viewEndTimeLin, @NonNull TextView viewStartTime,
      @NonNull View viewStartTimeLin, @NonNull ImageView viewTimePickerCancel,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvComplain = tvComplain;
    this.viewEndTime = viewEndTime;
    this.viewEndTimeLin = viewEndTimeLin;
    this.viewStartTime = viewStartTime;
    this.viewStartTimeLin = viewStartTimeLin;
    this.viewTimePickerCancel = viewTimePickerCancel;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order day, hour, min, month, second, timepicker, tv_complain, the time
    // TextViews and Views, view_time_picker_cancel, then year. If both hour and year are absent,
    // the exception names hour, because the block exits at the first failure.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      // The lookup's generic type is taken from this assignment, so a view of another type with
      // this ID throws ClassCastException here rather than taking the break.
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.view_end_time;
      TextView viewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTime == null) {
        break missingId;
      }

      id = R.id.view_end_time_lin;
      View viewEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTimeLin == null) {
        break missingId;
      }

      id = R.id.view_start_time;
      TextView viewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTime == null) {
        break missingId;
      }

      id = R.id.view_start_time_lin;
      View viewStartTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTimeLin == null) {
        break missingId;
      }

      id = R.id.view_time_picker_cancel;
      ImageView viewTimePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewTimePickerCancel == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All thirteen lookups passed. The arguments follow the constructor's parameter order, which
      // matches the lookup order, and the root cast requires a LinearLayout.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, tvComplain, viewEndTime, viewEndTimeLin, viewStartTime,
          viewStartTimeLin, viewTimePickerCancel, year);
    }
    // Converts the failing numeric ID into its resource name for the message; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
