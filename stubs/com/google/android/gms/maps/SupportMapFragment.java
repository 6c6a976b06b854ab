// Stand-in for com.google.android.gms.maps.SupportMapFragment as it was before play-services-maps moved to
// AndroidX: the served versions (17.0.0 and later) extend androidx.fragment.app.Fragment, while the callers
// (old-world activities and fragments) add and find it with the support library's fragment managers. Like the
// original, it shows a MapView and forwards its lifecycle to it. This class replaces the AAR's class of the same
// name (the build compiles it over the unpacked AAR classes); nothing in the AndroidX code uses it.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private static final String OPTIONS = "MapOptions";

  private MapView mapView;
  private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

  public SupportMapFragment() {
  }

  public static SupportMapFragment newInstance() {
    return new SupportMapFragment();
  }

  public static SupportMapFragment newInstance(GoogleMapOptions options) {
    SupportMapFragment fragment = new SupportMapFragment();
    Bundle args = new Bundle();
    args.putParcelable(OPTIONS, options);
    fragment.setArguments(args);
    return fragment;
  }

  /** A map declared in a layout takes its options from the map: attributes of the tag. */
  @Override public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    super.onInflate(context, attrs, savedInstanceState);
    GoogleMapOptions options = GoogleMapOptions.createFromAttributes(context, attrs);
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    args.putParcelable(OPTIONS, options);
    if (getArguments() == null) {
      setArguments(args);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GoogleMapOptions options = getArguments() == null ? null : (GoogleMapOptions) getArguments().getParcelable(OPTIONS);
    mapView = options == null ? new MapView(inflater.getContext()) : new MapView(inflater.getContext(), options);
    mapView.onCreate(savedInstanceState);
    for (OnMapReadyCallback callback : pendingCallbacks) {
      mapView.getMapAsync(callback);
    }
    pendingCallbacks.clear();
    return mapView;
  }

  /** Calls back on the main thread once the map is ready (after the fragment's view exists). */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (mapView != null) {
      mapView.getMapAsync(callback);
    } else {
      pendingCallbacks.add(callback);
    }
  }

  @Override public void onStart() {
    super.onStart();
    if (mapView != null) {
      mapView.onStart();
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (mapView != null) {
      mapView.onResume();
    }
  }

  @Override public void onPause() {
    if (mapView != null) {
      mapView.onPause();
    }
    super.onPause();
  }

  @Override public void onStop() {
    if (mapView != null) {
      mapView.onStop();
    }
    super.onStop();
  }

  @Override public void onDestroyView() {
    if (mapView != null) {
      mapView.onDestroy();
      mapView = null;
    }
    super.onDestroyView();
  }

  @Override public void onLowMemory() {
    if (mapView != null) {
      mapView.onLowMemory();
    }
    super.onLowMemory();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mapView != null) {
      mapView.onSaveInstanceState(outState);
    }
  }
}
