package com.bratetra.horseman.base;

/**
 * Base of a fragment's presenter; each one keeps its own fragment.
 */
public class BaseFragmentPresenter {
}
