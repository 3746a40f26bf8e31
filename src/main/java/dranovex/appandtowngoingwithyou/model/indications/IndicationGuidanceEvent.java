package dranovex.appandtowngoingwithyou.model.indications;

/**
 * Enum per gestire indicazioni particolari
 */
public enum IndicationGuidanceEvent {


    /**
     * Ultima indicazione (Where are you 3)
     */
    FINISH_GUIDANCE,

    /**
     * Utente fuori dal percorso (Where are you 2)
     */
    OUT_OF_ROUTE,

    /**
     * Utente non sulla tratta di trasporto (rimane fermo o sta in piedi)
     */
    OUT_OF_ROUTE_TRANSPORT,

    /**
     * Utente rientra nel percorso (Where are you 1)
     */
    RETOURNED_TO_ROUTE,

    /**
     * L'utente ha sbagliato direzione (Where are you 4)
     */
    GOING_BACK,

    /**
     * L'utente ha sbagliato svolta o ha sbagliato a salire su un mezzo corretto...
     * aprire dialog con scelte
     */
    BAD_TURN
}
