/*
 * Describes one column header: name and label, field type, an optional calculation formula,
 * validation text, group and paired attributes, and a default value. It also carries flags for
 * totals, prefill, required, editable, visible and multi-support data. Fields are only stored and
 * read; nothing evaluates the formula or applies the flags.
 */
package com.telnovia.v2.dtos;

public class HeadersDTO {
    private String columnName;
    private String columnLabel;
    private String calculationFormula;
    /**
     * isFormulaExist is set on its own and is not derived from calculationFormula, so the flag and
     * the formula text can disagree unless callers set both.
     */
    private boolean isFormulaExist;
    private String fieldType;
    /**
     * These flags are Strings, not booleans, so each may be null or any text, and callers decide
     * how yes and no are encoded. They use getIsX and setIsX accessors.
     */
    private String isTotalField;
    private String isPreFillField;
    /**
     * isVisible and isFormulaExist are the only real booleans. Both default to false and use isX
     * and setX accessors, so a header is hidden until setVisible(true) is called.
     */
    private boolean isVisible;
    /**
     * defaultValue holds the value itself, while isDefaultValue is a separate string flag; neither
     * setter touches the other.
     */
    private String defaultValue;
    private String isDefaultValue;
    private String isRequired;
    private String isEditable;
    private String groupAttrib;
    private String validation;
    private String pairedAttrib;
    private String isMultiSupportData;

    public String getGroupAttrib() {
        return groupAttrib;
    }

    public void setGroupAttrib(String groupAttrib) {
        this.groupAttrib = groupAttrib;
    }

    public String getPairedAttrib() {
        return pairedAttrib;
    }

    public void setPairedAttrib(String pairedAttrib) {
        this.pairedAttrib = pairedAttrib;
    }

    public String getValidation() {
        return validation;
    }

    public void setValidation(String validation) {
        this.validation = validation;
    }

    public String getIsMultiSupportData() {
        return isMultiSupportData;
    }

    public void setIsMultiSupportData(String isMultiSupportData) {
        this.isMultiSupportData = isMultiSupportData;
    }

    public String getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(String isEditable) {
        this.isEditable = isEditable;
    }

    public String getIsDefaultValue() {
        return isDefaultValue;
    }

    public void setIsDefaultValue(String isDefaultValue) {
        this.isDefaultValue = isDefaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnLabel() {
        return columnLabel;
    }

    public void setColumnLabel(String columnLabel) {
        this.columnLabel = columnLabel;
    }

    public String getCalculationFormula() {
        return calculationFormula;
    }

    public void setCalculationFormula(String calculationFormula) {
        this.calculationFormula = calculationFormula;
    }

    public boolean isFormulaExist() {
        return isFormulaExist;
    }

    public void setFormulaExist(boolean formulaExist) {
        isFormulaExist = formulaExist;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getIsTotalField() {
        return isTotalField;
    }

    public void setIsTotalField(String isTotalField) {
        this.isTotalField = isTotalField;
    }

    public String getIsPreFillField() {
        return isPreFillField;
    }

    public void setIsPreFillField(String isPreFillField) {
        this.isPreFillField = isPreFillField;
    }
}
