package com.raldabex.android.fragment;

/**
 * The home tab of Activity_main (its budget, home and work slots): the banner and lists of
 * Fragment_main.
 */
public class Fragment_home extends Fragment_main {
}
