package com.bratetra.horseman.base;

/**
 * Base of an activity's presenter; each one keeps its own activity.
 */
public class BasePresenter {
}
