/*
 * Each instance owns its binding, a loading Dialog holding a ProgressBar, and its own
 * BaseAllPresenter; subclasses fill in init and loadData. The binding type comes from the type
 * argument in the subclass's extends clause, so a subclass must name its binding class there.
 */
package com.garnenor.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.baseModel.http.BaseAllPresenter;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates the binding class named as B through its static inflate(LayoutInflater, ViewGroup,
 * boolean), then runs init() and loadData() once the view exists.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    protected Activity mActivity;
    protected B binding;
    protected Dialog mLoadingView;
    protected BaseAllPresenter mBaseAllPresenter = new BaseAllPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = requireActivity();
        // The loading dialog is only built here; showing and hiding it is left to subclasses.
        mLoadingView = new Dialog(mActivity);
        mLoadingView.setContentView(new ProgressBar(mActivity));
        try {
            // The direct superclass must be parameterized: a class extending a non-generic
            // subclass of BaseFragment gets a ClassCastException here.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before loadData, and both run only after binding is set.
        init(savedInstanceState);
        loadData();
    }

    public abstract void init(Bundle savedInstanceState);

    protected abstract void loadData();

    protected void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
