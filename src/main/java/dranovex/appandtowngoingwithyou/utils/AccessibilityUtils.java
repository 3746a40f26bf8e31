/*
 * Answers two questions about the device's accessibility state through the system
 * AccessibilityManager, which is fetched fresh on each call.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

import javax.inject.Inject;

public class AccessibilityUtils {

  private Context context;

  @Inject public AccessibilityUtils(Context context) {
    this.context = context;
  }

  public boolean accessibilityManagerEnabled() {
    boolean returnValue;
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // True only when accessibility is on and touch exploration is active; either one alone gives
    // false.
    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
      returnValue = true;
    } else {
      returnValue = false;
    }
    return returnValue;
  }

  public boolean isSpokenFeedbackEnabled() {
    // True when at least one enabled accessibility service offers spoken feedback; an empty list
    // gives false.
    return !getEnabledServicesFor(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
  }

  private List<AccessibilityServiceInfo> getEnabledServicesFor(int feedbackType) {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return accessibilityManager.getEnabledAccessibilityServiceList(feedbackType);
  }
}
