/*
 * Carries an accident report: the car, a contact mobile number, the location as text plus
 * longitude and latitude strings, a description and an images string. It has setters and no
 * getters.
 */
package com.brimevex.carrental.api.entity;

public class AccidentInfo {
    private String carId;
    private String mobile;
    private String location;
    /**
     * Longitude and latitude are kept as strings, not numbers, so no parsing or range check
     * happens when they are set.
     */
    private String locationLong;
    private String locationLat;
    private String description;
    private String images;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationLong(String locationLong) {
        this.locationLong = locationLong;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
