/*
 * Recognises and parses the structured ids of route, step and point polygons, using four anchored
 * regular expressions compiled once in the constructor. The is* methods test whether a whole id
 * fits a shape. The extract* methods pick a numeric part out of a matching id, trying the
 * start-or-finish shape first where both point shapes are possible, and throw
 * IllegalArgumentException when the id fits no pattern they try.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PdgaIdsPatternMatching {

    private Pattern routePattern;
    private static final String PDGA_ROUTE_PATTERN = "^PDGA-R-(\\w+)";
    private static final String PDGA_ROUTE_IDENTIFIER = "PDGA-R-";

    private Pattern stepPattern;
    private static final String PDGA_STEP_PATTERN = "^PDGA-R-(\\w+)-PDGA-S-(\\w+)";
    private static final String PDGA_STEP_IDENTIFIER = "PDGA-S-";

    private Pattern pointPattern;
    /**
     * Each \w+ group matches letters, digits and underscore but not a hyphen. So
     * PDGA-S-3-PDGA-P-5-7 fits this pattern, while PDGA-S-3-PDGA-P-5 fits only the start-or-finish
     * pattern.
     */
    private static final String PDGA_POINT_PATTERN = "^PDGA-S-(\\w+)-PDGA-P-(\\w+)-(\\w+)";
    private static final String PDGA_POINT_IDENTIFIER = "PDGA-P-";

    private Pattern startOrFinishPointPattern;
    private static final String PDGA_START_OR_FINISH_POINT_PATTERN = "^PDGA-S-(\\w+)-PDGA-P-(\\w+)";

    @Inject
    public PdgaIdsPatternMatching(){
        // Appending $ and using Matcher.matches() both require the entire id to fit, so any extra
        // trailing segment makes an id fail.
        routePattern = compilePattern(PDGA_ROUTE_PATTERN + "$");
        stepPattern = compilePattern(PDGA_STEP_PATTERN + "$");
        pointPattern = compilePattern(PDGA_POINT_PATTERN + "$");
        startOrFinishPointPattern = compilePattern(PDGA_START_OR_FINISH_POINT_PATTERN + "$");
    }

    public boolean isRoutePolygonId(String idToCheck){
        return matchesPattern(idToCheck, routePattern);
    }

    public boolean isStepPolygonId(String idToCheck){
        return matchesPattern(idToCheck, stepPattern);
    }

    public boolean isPointPolygonId(String idToCheck){
        return matchesPattern(idToCheck, pointPattern);
    }

    public boolean isStartOrFinishPointPolygonId(String idToCheck) {
        return matchesPattern(idToCheck, startOrFinishPointPattern);
    }

    /**
     * True for every id that is not a start-or-finish point id, including ids that fit none of the
     * patterns.
     */
    public boolean isComposedPolygonId(String idToCheck){
        return !isStartOrFinishPointPolygonId(idToCheck);
    }

    /**
     * Reads group 2 of the step pattern, so PDGA-R-9-PDGA-S-4 gives 4. Integer.parseInt throws
     * NumberFormatException when the matched group holds letters or underscores.
     */
    public int extractStepIdFromRoutePattern(String idToCheck) {
        Pattern pattern = stepPattern;
        Matcher matcher = getMatcher(idToCheck, pattern);
        if(matches(matcher)){
            String stepIdString = matcher.group(2);
            return Integer.parseInt(stepIdString);
        }
        throw new IllegalArgumentException("extractStepIdFromRoutePattern " + idToCheck + " does not match pattern " + pattern.pattern());
    }

    public int extractStepId(String idToCheck) {
        Pattern pattern = pointPattern;
        // The start-or-finish shape is tried first, otherwise the three-part point pattern is
        // used; in both patterns the step number is group 1.
        if (this.isStartOrFinishPointPolygonId(idToCheck)) {
            pattern = startOrFinishPointPattern;
        }
        Matcher matcher = getMatcher(idToCheck, pattern);
        if(matches(matcher)){
            String currentStepIdString = matcher.group(1);
            return Integer.parseInt(currentStepIdString);
        }
        throw new IllegalArgumentException("extractStepId " + idToCheck + " does not match pattern " + pattern.pattern());
    }

    public int extractStepId(String composedId, String fromId) {

        return extractStepId(composedId);
    }

    /**
     * Example: PDGA-S-2-PDGA-P-6 returns 6 through the start-or-finish branch, and
     * PDGA-S-2-PDGA-P-6-1 returns 6 as group 2 of the point pattern.
     */
    public int extractPointId(String idToCheck){
        if (this.isStartOrFinishPointPolygonId(idToCheck)) {
            return this.extractStartOrFinishPointId(idToCheck);
        } else {
            return this.extractNotStartOrFinishPointId(idToCheck);
        }
    }

    /**
     * Prefers whichever argument is a start-or-finish id, checking id1 first. If neither is, id2
     * must fit the three-part point pattern, or an IllegalArgumentException follows.
     */
    public int extractComposedPointId(String id1, String id2) {

        if (this.isStartOrFinishPointPolygonId(id1)) {
            return this.extractStartOrFinishPointId(id1);
        } else if (this.isStartOrFinishPointPolygonId(id2)) {
            return this.extractStartOrFinishPointId(id2);
        }

        return this.extractPointId(id2);
    }

    private int extractStartOrFinishPointId(String startOrFinishId) {
        Pattern pattern = startOrFinishPointPattern;
        Matcher matcher = getMatcher(startOrFinishId, pattern);
        if(matches(matcher)){
            String currentPointIdString = matcher.group(2);
            return Integer.parseInt(currentPointIdString);
        }
        throw new IllegalArgumentException("extractStartOrFinishPointId " + startOrFinishId + " does not match pattern " + pattern.pattern());
    }

    private int extractNotStartOrFinishPointId(String pointId) {
        Pattern pattern = pointPattern;
        Matcher matcher = getMatcher(pointId, pattern);
        if(matches(matcher)){
            String currentPointIdString = matcher.group(2);
            return Integer.parseInt(currentPointIdString);
        }
        throw new IllegalArgumentException("extractPointId " + pointId + " does not match pattern " + pattern.pattern());
    }

    private Pattern compilePattern(String pattern){
        return Pattern.compile(pattern);
    }

    private boolean matchesPattern(String idToCheck, Pattern pattern){
        return matches(getMatcher(idToCheck, pattern));
    }

    private Matcher getMatcher(String idToCheck, Pattern pattern) {
        return pattern.matcher(idToCheck);
    }

    private boolean matches(Matcher matcher) {
        return matcher.matches();
    }
}
