package com.raldabex.frame.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldabex.frame.ui.AnnotateUtil;

/**
 * Base of the app line's fragments: inflaterView gives the root, the @BindView fields are bound
 * on it, then initData and initWidget run.
 */
public abstract class ASNBaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflaterView(inflater, container, savedInstanceState);
		AnnotateUtil.initBindView(this, root,
				this instanceof View.OnClickListener ? (View.OnClickListener) this : null);
		initData();
		initWidget(root);
		return root;
	}

	protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected void initData() {
	}

	protected void initWidget(View root) {
	}
}
