/*
 * Holds final references to a timeline row's views, each assigned once in the constructor from
 * views the subclass has already cast. The fields cover the user header, avatar, name, post image,
 * play icon, action buttons, drop-down, like count, post time, tag text and the row root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineItemBindingBase extends ViewDataBinding {
  public final LinearLayout llTimelineUser;
  public final ImageView imDownloadTimeline;
  public final ImageView imDropDownText;
  public final ImageView imPlayIcon;
  public final CircleImageView imProfileImage;
  public final ImageView imRepostTimeline;
  public final ImageView imShareTimeline;
  public final ImageView imTimeLineImage;
  public final LinearLayout rootLayout;
  public final TextView tvLikeCount;
  public final TextView tvPostTime;
  public final TextView tvProfileName;
  public final TextView tvTagText;
  /**
   * Takes fifteen views after localFieldCount, and their positions must match the subclass call.
   * Several adjacent parameters share the type ImageView or TextView, so a swap would still
   * compile.
   */
  public TimelineItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      LinearLayout llTimelineUser, LinearLayout sliderDots, ImageView imDownloadTimeline, ImageView imDropDownText,
      ImageView imLikeIcon, ImageView imPlayIcon, CircleImageView imProfileImage, ImageView imRepostTimeline,
      ImageView imShareTimeline, ImageView imTimeLineImage, LinearLayout rootLayout, TextView tvLikeCount,
      TextView tvPostTime, TextView tvProfileName, TextView tvTagText) {
    super(bindingComponent, root, localFieldCount);
    this.llTimelineUser = llTimelineUser;
    this.imDownloadTimeline = imDownloadTimeline;
    this.imDropDownText = imDropDownText;
    this.imPlayIcon = imPlayIcon;
    this.imProfileImage = imProfileImage;
    this.imRepostTimeline = imRepostTimeline;
    this.imShareTimeline = imShareTimeline;
    this.imTimeLineImage = imTimeLineImage;
    this.rootLayout = rootLayout;
    this.tvLikeCount = tvLikeCount;
    this.tvPostTime = tvPostTime;
    this.tvProfileName = tvProfileName;
    this.tvTagText = tvTagText;
  }
}
