/*
 * Decides, one data category at a time, whether two cache-info records permit using cached data.
 * Each category check first calls the shared canUseCache gate. It then requires that category's
 * timestamp to be present in both records and the new one to be strictly later. Every check
 * depends on the injected apiAuthInfo, so it needs an injected instance.
 */
package dranovex.data.factories.base;

import dranovex.data.entities.DataCacheInfoDataSource;

public class CacheableFactory extends BaseFactory {

    //region ================================ CACHEABLE METHODS ==========================================
    private boolean canUseCache(DataCacheInfoDataSource oldCacheInfo, DataCacheInfoDataSource newCacheInfo) {
        // Common gate: it is true only when both records are non-null and the auth info reports
        // that no initial info update is needed. A null record on either side gives false without
        // touching apiAuthInfo.
        boolean result = false;
        if (oldCacheInfo != null && newCacheInfo != null) {
            result = !apiAuthInfo.needInitialInfoUpdate();

        }
        return result;
    }

    protected boolean taxiCanUseCache(DataCacheInfoDataSource oldCacheInfo, DataCacheInfoDataSource newCacheInfo) {
        boolean result = false;

        if (canUseCache(oldCacheInfo, newCacheInfo) && newCacheInfo.getTaxisDateTime() != null && oldCacheInfo.getTaxisDateTime() != null) {
            // Date.after is strict. With equal timestamps, for example both 10:00, the result is
            // false; with new 10:05 and old 10:00 it is true. A missing date on either side also
            // gives false.
            result = newCacheInfo.getTaxisDateTime().after(oldCacheInfo.getTaxisDateTime());
        }
        return result;
    }

    protected boolean schedulesCanUseCache(DataCacheInfoDataSource oldCacheInfo, DataCacheInfoDataSource newCacheInfo) {
        boolean result = false;

        // Same rule as the taxi check, applied to the schedules timestamps.
        if (canUseCache(oldCacheInfo, newCacheInfo) && newCacheInfo.getSchedulesDateTime() != null && oldCacheInfo.getSchedulesDateTime() != null) {
            result = (newCacheInfo.getSchedulesDateTime().after(oldCacheInfo.getSchedulesDateTime()));
        } else {
            result = false;
        }
        return result;
    }

    protected boolean faresCanUseCache(DataCacheInfoDataSource oldCacheInfo, DataCacheInfoDataSource newCacheInfo) {
        boolean result = false;

        // Same rule applied to the fares timestamps.
        if (canUseCache(oldCacheInfo, newCacheInfo) && newCacheInfo.getFaresDateTime() != null && oldCacheInfo.getFaresDateTime() != null) {
            result = (newCacheInfo.getFaresDateTime().after(oldCacheInfo.getFaresDateTime()));
        } else {
            result = false;
        }
        return result;
    }

    protected boolean ticketOfficesCanUseCache(DataCacheInfoDataSource oldCacheInfo, DataCacheInfoDataSource newCacheInfo) {
        boolean result = false;

        // Same rule applied to the ticket-offices timestamps.
        if (canUseCache(oldCacheInfo, newCacheInfo) && newCacheInfo.getTicketOfficesDateTime() != null && oldCacheInfo.getTicketOfficesDateTime() != null) {
            result = (newCacheInfo.getTicketOfficesDateTime().after(oldCacheInfo.getTicketOfficesDateTime()));
        } else {
            result = false;
        }
        return result;
    }

    //endregion
}
