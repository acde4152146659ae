package com.raldabex.app.ui;


import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * The like animation: when it ends the like is sent. The listener keeps the activity reachable
 * until the animation releases it.
 */
class CommentActivity$4 implements Animation.AnimationListener {
 final CommentActivity this$0;

 static {
  fixHelper.fixfunc(new int[]{543, 544, 545});
 }

 CommentActivity$4(CommentActivity activity) {
  this$0 = activity;
 }

 @Override public void onAnimationStart(Animation paramAnimation) {
 }

 @Override public void onAnimationRepeat(Animation paramAnimation) {
 }

 @Override public void onAnimationEnd(Animation paramAnimation) {
  this$0.praise();
 }
}
