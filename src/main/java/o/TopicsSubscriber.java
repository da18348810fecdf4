/*
 * Card view support that draws a rounded background through RoundRectDrawable and casts a shadow
 * through the view's own elevation. Radius, color and shadow size live in that drawable and are
 * read back from it. Padding depends on the compat-padding and corner-overlap flags: changing
 * either flag runs setRadiusAndPadding with the current shadow size, which recomputes the padding.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class TopicsSubscriber
  implements CardViewImpl
{
  @Override
  public void initialize(CardViewDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float shadowSize)
  {
    // The background must be set first, because every later getter casts the card background to
    // RoundRectDrawable.
    cardView.setCardBackground(new RoundRectDrawable(backgroundColor, radius));
    View view = cardView.getCardView();
    // Clips the content to the view's outline, so children stay inside the rounded corners.
    view.setClipToOutline(true);
    view.setElevation(elevation);
    setRadiusAndPadding(cardView, shadowSize);
  }
  
  @Override
  public void setRadius(CardViewDelegate cardView, float radius)
  {
    getRoundRectBackground(cardView).setRadius(radius);
  }
  
  @Override
  public void setRadiusAndPadding(CardViewDelegate cardView, float shadowSize)
  {
    // The drawable is updated before the padding because updateShadowPadding reads its shadow size
    // and radius back.
    getRoundRectBackground(cardView).setPadding(shadowSize, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
    updateShadowPadding(cardView);
  }
  
  @Override
  public float getMaxShadowSize(CardViewDelegate cardView)
  {
    return getRoundRectBackground(cardView).getShadowSize();
  }
  
  @Override
  public float getMinWidth(CardViewDelegate cardView)
  {
    // Both corner arcs must fit, so a radius of 8 gives a minimum width of 16.
    return getRadius(cardView) * 2.0F;
  }
  
  @Override
  public float getMinHeight(CardViewDelegate cardView)
  {
    return getRadius(cardView) * 2.0F;
  }
  
  @Override
  public void initializeStatics() {}
  
  @Override
  public float getRadius(CardViewDelegate cardView)
  {
    return getRoundRectBackground(cardView).getRadius();
  }
  
  @Override
  public void setElevation(CardViewDelegate cardView, float elevation)
  {
    cardView.getCardView().setElevation(elevation);
  }
  
  @Override
  public float getElevation(CardViewDelegate cardView)
  {
    return cardView.getCardView().getElevation();
  }
  
  @Override
  public void updateShadowPadding(CardViewDelegate cardView)
  {
    if (!cardView.getUseCompatPadding())
    {
      // Without compat padding, no space is set aside for the shadow.
      cardView.setShadowPadding(0, 0, 0, 0);
      return;
    }
    float shadowSize = getMaxShadowSize(cardView);
    float radius = getRadius(cardView);
    // Rounds up, so a computed padding of 3.2 becomes 4.
    int horizontalPadding = (int)Math.ceil(ShadowPaddingCalculator.calculateHorizontalPadding(shadowSize, radius, cardView.getPreventCornerOverlap()));
    int verticalPadding = (int)Math.ceil(ShadowPaddingCalculator.calculateVerticalPadding(shadowSize, radius, cardView.getPreventCornerOverlap()));
    cardView.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }
  
  @Override
  public void onCompatPaddingChanged(CardViewDelegate cardView)
  {
    // Reapplies the same shadow size only so that the padding is recomputed under the new flag.
    setRadiusAndPadding(cardView, getMaxShadowSize(cardView));
  }
  
  @Override
  public void onPreventCornerOverlapChanged(CardViewDelegate cardView)
  {
    setRadiusAndPadding(cardView, getMaxShadowSize(cardView));
  }
  
  @Override
  public void setBackgroundColor(CardViewDelegate cardView, ColorStateList color)
  {
    getRoundRectBackground(cardView).setColor(color);
  }
  
  @Override
  public ColorStateList getBackgroundColor(CardViewDelegate cardView)
  {
    return getRoundRectBackground(cardView).getColor();
  }
  
  private RoundRectDrawable getRoundRectBackground(CardViewDelegate cardView)
  {
    // Throws ClassCastException if the background has been replaced by another drawable type.
    return (RoundRectDrawable)cardView.getCardBackground();
  }
}
