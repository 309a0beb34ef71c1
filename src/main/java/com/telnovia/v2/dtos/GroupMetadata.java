/*
 * Groups form metadata under a form attribute id, an attribute-group data id and a metadata id,
 * with a list of MetaDataDTO entries.
 */
package com.telnovia.v2.dtos;

import java.util.ArrayList;

public class GroupMetadata {
    private String formAttribId;
    private String formAttribGroupDataId;
    private String formMetadataId;
    /**
     * Starts as an empty list, so getMetaData returns non-null until setMetaData replaces it,
     * possibly with null. The getter returns this same list, so adding to it changes this object.
     */
    private ArrayList<MetaDataDTO> metaData = new ArrayList<>();

    public String getFormAttribId() {
        return formAttribId;
    }

    public void setFormAttribId(String formAttribId) {
        this.formAttribId = formAttribId;
    }

    public String getFormAttribGroupDataId() {
        return formAttribGroupDataId;
    }

    public void setFormAttribGroupDataId(String formAttribGroupDataId) {
        this.formAttribGroupDataId = formAttribGroupDataId;
    }

    public String getFormMetadataId() {
        return formMetadataId;
    }

    public void setFormMetadataId(String formMetadataId) {
        this.formMetadataId = formMetadataId;
    }

    public ArrayList<MetaDataDTO> getMetaData() {
        return metaData;
    }

    public void setMetaData(ArrayList<MetaDataDTO> metaData) {
        this.metaData = metaData;
    }

}
