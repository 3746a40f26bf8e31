/*
 * Lifecycle contract for polygon guidance: start with route data and an initial indication state,
 * stop, pause, resume, or restart with new data and receive that data back.
 */
package com.mobile.dranovex.android.library.guidancemodule.guidance;

import com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

public interface  PolygonsGuidance {

    void startGuidance(PDGAGuidance cmlPdga, InitialIndicationState initialIndicationState);
    void stopGuidance();
    void pauseGuidance();
    void resumeGuidance();
    PDGAGuidance restartGuidanceReplacingNewStep(PDGAGuidance cmlPdga, InitialIndicationState initialIndicationState);

}
