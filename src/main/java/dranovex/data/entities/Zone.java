/*
 * Realm model of a geographic zone: an internal name, a display name, cache information, a list of
 * city transport entries and a centre point given as latitude and longitude. Hand-written getters
 * and setters read and write each field directly, and Realm takes over these accessors on managed
 * objects.
 */
package dranovex.data.entities;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Zone extends RealmObject {
	private String name;
	private String displayName;
	private DataCacheInfoDataSource dataCacheInfo;
	/**
	 * To-many link that stays null on a new unmanaged zone until setTransports is called.
	 */
	private RealmList<CityTransportData> transports;
	/**
	 * The centre coordinates are primitives and default to 0.0 until they are set.
	 */
	private double centerLatitude;
	private double centerLongitude;

	/**
	 * Realm requires this public no-argument constructor.
	 */
	public Zone(){
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DataCacheInfoDataSource getDataCacheInfo() {
		return dataCacheInfo;
	}

	public void setDataCacheInfo(DataCacheInfoDataSource dataCacheInfo) {
		this.dataCacheInfo = dataCacheInfo;
	}

	public RealmList<CityTransportData> getTransports() {
		return transports;
	}

	public void setTransports(RealmList<CityTransportData> transports) {
		this.transports = transports;
	}

	public double getCenterLatitude() {
		return centerLatitude;
	}

	public void setCenterLatitude(double centerLatitude) {
		this.centerLatitude = centerLatitude;
	}

	public double getCenterLongitude() {
		return centerLongitude;
	}

	public void setCenterLongitude(double centerLongitude) {
		this.centerLongitude = centerLongitude;
	}
}
