package com.telnovia.v2.dtos.profileBean;

/**
 * One record that uses an address: what kind it is, its name and since when.
 */
public class AddressAssociationDto {

    private String entityType;
    private String entityName;
    private String associationDate;

    public String getEntityType() {
        return entityType;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getAssociationDate() {
        return associationDate;
    }
}
