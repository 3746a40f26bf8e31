package com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator;

import javax.inject.Inject;

/**
 * LocationValidation class will be in charge of validate
 * coordinates and check if are correct to send
 */
public class LocationValidator implements LocationValidatorValues {

    @Inject
    public LocationValidator(){

    }

    /**
     * checks if a location should be send
     *
     * @param locationAccuracy      location accuracy from location instance
     * @param currentBadLocations   current bad locations number
     * @return returns if the location coming should be sent
     */
    public boolean canSendLocation(float locationAccuracy, int currentBadLocations) {
        // Accuracy is a radius in meters, so larger is worse; values up to 20.0 always pass.
        boolean enoughAccuracy = true;

        if (locationAccuracy > MIN_QUALITY_ACCURACY_LEVEL) { //if accuracy is poor
            // As the caller counts each rejection, poor fixes are refused at counts 0 to 4, so the
            // sixth consecutive one is sent.
            if (currentBadLocations >= MAX_BAD_ACCURACY_LOCATIONS) {  //If we have 5 or more than 5 locations with no accuracy, send anyway
                enoughAccuracy = true;
            } else {
                enoughAccuracy = false;
            }
        }

        return enoughAccuracy;
    }
}
