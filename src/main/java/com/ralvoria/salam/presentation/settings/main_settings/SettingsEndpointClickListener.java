/*
 * Relays a tap on the endpoint row to MainSettingsFragment.settingsEndpointClick, which calls
 * presenter.onSettingsEndpointClick. The debouncing base class drops taps made while another click
 * is pending.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsEndpointClickListener extends DebouncingOnClickListener {
  final MainSettingsFragment_ViewBinding binding;

  final MainSettingsFragment fragment;

  SettingsEndpointClickListener(MainSettingsFragment_ViewBinding binding,
      MainSettingsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.settingsEndpointClick();
  }
}
