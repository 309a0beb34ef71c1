/*
 * Holds the settings for one field: label, type, order, length limits, validation and dependency
 * settings, default and entered values, display and term flags, an optional formula, selectable
 * values and group membership. It is a mutable bean whose accessors read and write fields
 * directly, with no checks. The only computed method is getStartActivityCode, which works on its
 * argument and reads no field. Three fields have two accessor names each, so a write through one
 * name is seen through the other. Boolean wrapper fields start null unless initialised, while
 * primitive fields start at false or 0.
 */
package com.telnovia.v2.dtos;

import java.util.ArrayList;

public class MetaDataDTO
{

	/**
	 * Kept as a String like most settings here, so any numeric or boolean meaning must be parsed
	 * by the caller.
	 */
	private String actualValue;

	/**
	 * Order is kept as text, so sorting on it directly compares strings: "10" sorts before "9".
	 */
	private String seq;
	private String label;
	private String type;
	/**
	 * Like isDefaultValue and isEditable, this flag is a String rather than a boolean, so its
	 * meaning depends on the exact text that callers store and compare.
	 */
	private String isRequired;
	/**
	 * The maximum length is text while fieldMinLength is an int, so comparing the two needs a
	 * conversion such as Integer.parseInt, which throws on null or non-numeric text.
	 */
	private String fieldMaxLength;
	private int fieldMinLength;
	private String dependableKey;
	private String fieldName;
	private String actionType;
	private String actionValue;

	private String defaultValue;
	private String isDefaultValue;
	private String isEditable;
	/**
	 * Primitive, so it reads false until set; both getIsMultiSupportData/setIsMultiSupportData and
	 * isMultiSupportData/setMultiSupportData use this one field.
	 */
	private boolean isMultiSupportData;
	private String dependableAttrib;
	private String minDifference;
	private String maxDifference;
	private String validation;
	private String locationSources;
	/**
	 * Primitive boolean, so it is false on a new instance rather than null.
	 */
	private boolean isVisibleLabel;

	private String fieldContains;
	private String containsValue;
	private String errorMessage;

	/**
	 * Independent of calculationFormula: setting a formula does not set this flag, and clearing
	 * the flag leaves the formula in place.
	 */
	private boolean isFormulaExist;
	private String calculationFormula;
	/**
	 * Exposed as getSequence/setSequence, and unrelated to the String seq; it is null until set.
	 */
	private Boolean isSequence;
	/**
	 * Read and written by both getIsAddable/setIsAddable and getAddable/setAddable. Like the other
	 * Boolean wrappers it may be null, and unboxing a null Boolean in a condition throws
	 * NullPointerException.
	 */
	private Boolean isAddable;
	private Boolean isScannerAvailable;
	private Boolean isViewConsolidated;

	public Boolean getIsAddable()
	{
		return isAddable;
	}

	public void setIsAddable(Boolean isAddable)
	{
		this.isAddable = isAddable;
	}

	/**
	 * maskStartFrom and maskLength are plain ints that default to 0. Their setters accept any
	 * value, including negatives, and do not check them against each other or against
	 * isMaskingEnable.
	 */
	private int maskStartFrom;
	private int maskLength;
	/**
	 * Starts false rather than null, unlike most Boolean fields here, so its getters return null
	 * only after setIseditaddable(null).
	 */
	private Boolean iseditaddable = false;
	/**
	 * Null until setValues is called. The getter returns this same list, so changes made through
	 * it show in the DTO.
	 */
	private ArrayList<WirelessValuesDTO> values;

	/**
	 * Null until setGroupMetadata is called.
	 */
	private GroupMetadata groupMetadata;

	/**
	 * The class extends Object directly, so this returns the identity hash: two instances with
	 * identical field values normally hash differently. Keep this in mind before using these
	 * objects as map keys or set members.
	 */
	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	// Keeps only the first four digits of the given code
	public int getStartActivityCode(int key)
	{
		// Works only on the decimal text of the argument and reads no field; for example, key
		// 123456 becomes "123456" and then returns 1234.
		String data = "" + key;
		// Values of four characters or fewer are returned unchanged, so 987 stays 987. The minus
		// sign counts as a character, so -12345 becomes "-123" and returns -123.
		if (data.length() > 4)
			key = Integer.parseInt(data.substring(0, 4));
		return key;
	}

	/**
	 * This is a second name for getIsAddable, and setAddable is a second name for setIsAddable;
	 * both pairs use the same field.
	 */
	public Boolean getAddable()
	{
		return isAddable;
	}

	public void setAddable(Boolean isAddable)
	{
		this.isAddable = isAddable;
	}

	public GroupMetadata getGroupMetadata()
	{
		return groupMetadata;
	}

	public void setGroupMetadata(GroupMetadata groupMetadata)
	{
		this.groupMetadata = groupMetadata;
	}

	/**
	 * All field initialisers run before this body, including those declared below it. A new
	 * instance therefore has an empty addAbleMetaDataList, iseditaddable and isMaskingEnable set
	 * to false, both layout counts at 0, and every other object field null.
	 */
	public MetaDataDTO()
	{
	};

	/**
	 * Public and created empty. Callers may add to it directly or through getAddAbleMetaDataList,
	 * which returns this same object; setAddAbleMetaDataList replaces the reference and accepts
	 * null.
	 */
	public ArrayList<GroupMetadata> addAbleMetaDataList = new ArrayList<GroupMetadata>();
	private Boolean isDimension;
	private Boolean isLocationGroup;
	private String metaDescription;
	private Boolean isFact;
	private Boolean isAddressRequired;
	private String letterCase;
	/**
	 * Starts false. It is stored separately from maskStartFrom and maskLength, and none of their
	 * setters changes the others.
	 */
	private Boolean isMaskingEnable = false;
	private String showFieldOn;
	private Boolean isDependableChild;
	private Boolean isDependableParent;
	/**
	 * The explicit 0 matches the int default, as does groupParenLayout's.
	 */
	private int totalLayout = 0;
	private Boolean totalInFooter;
	private Boolean isViewOnlyField;
	private Boolean isUrl;
	private int groupParenLayout = 0;
	private Boolean isTermCollapsible;
	private String longTextValue;
	private Boolean isTermAcceptMandatory;
	private Boolean isTermSendEmail;

	public Boolean getDependableParent()
	{
		return isDependableParent;
	}

	public int getTotalLayout()
	{
		return totalLayout;
	}

	public void setTotalLayout(int totalLayout)
	{
		this.totalLayout = totalLayout;
	}

	public Boolean getTotalInFooter()
	{
		return totalInFooter;
	}

	public void setTotalInFooter(Boolean totalInFooter)
	{
		this.totalInFooter = totalInFooter;
	}

	public Boolean getViewOnlyField()
	{
		return isViewOnlyField;
	}

	public void setViewOnlyField(Boolean isViewOnlyField)
	{
		this.isViewOnlyField = isViewOnlyField;
	}

	public int getGroupParenLayout()
	{
		return groupParenLayout;
	}

	public void setGroupParenLayout(int groupParenLayout)
	{
		this.groupParenLayout = groupParenLayout;
	}

	public void setDependableParent(Boolean isDependableParent)
	{
		this.isDependableParent = isDependableParent;
	}

	public ArrayList<GroupMetadata> getAddAbleMetaDataList()
	{
		return addAbleMetaDataList;
	}

	public Boolean getScannerAvailable()
	{
		return isScannerAvailable;
	}

	public void setScannerAvailable(Boolean isScannerAvailable)
	{
		this.isScannerAvailable = isScannerAvailable;
	}

	public Boolean getViewConsolidated()
	{
		return isViewConsolidated;
	}

	public void setViewConsolidated(Boolean isViewConsolidated)
	{
		this.isViewConsolidated = isViewConsolidated;
	}

	public Boolean getUrl()
	{
		return isUrl;
	}

	public void setUrl(Boolean isUrl)
	{
		this.isUrl = isUrl;
	}

	public Boolean getTermCollapsible()
	{
		return isTermCollapsible;
	}

	public void setTermCollapsible(Boolean isTermCollapsible)
	{
		this.isTermCollapsible = isTermCollapsible;
	}

	public String getLongTextValue()
	{
		return longTextValue;
	}

	public void setLongTextValue(String longTextValue)
	{
		this.longTextValue = longTextValue;
	}

	public Boolean getTermAcceptMandatory()
	{
		return isTermAcceptMandatory;
	}

	public void setTermAcceptMandatory(Boolean isTermAcceptMandatory)
	{
		this.isTermAcceptMandatory = isTermAcceptMandatory;
	}

	public Boolean getTermSendEmail()
	{
		return isTermSendEmail;
	}

	public void setTermSendEmail(Boolean isTermSendEmail)
	{
		this.isTermSendEmail = isTermSendEmail;
	}

	/**
	 * Returns the Boolean isSequence flag, not the String seq, and may be null.
	 */
	public Boolean getSequence()
	{
		return isSequence;
	}

	public void setSequence(Boolean isSequence)
	{
		this.isSequence = isSequence;
	}

	public String getContainsValue()
	{
		return containsValue;
	}

	public void setContainsValue(String containsValue)
	{
		this.containsValue = containsValue;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public String getFieldContains()
	{
		return fieldContains;
	}

	public void setFieldContains(String fieldContains)
	{
		this.fieldContains = fieldContains;
	}

	public int getFieldMinLength()
	{
		return fieldMinLength;
	}

	public void setFieldMinLength(int fieldMinLength)
	{
		this.fieldMinLength = fieldMinLength;
	}

	public String getIsRequired()
	{
		return isRequired;
	}

	public void setIsRequired(String isRequired)
	{
		this.isRequired = isRequired;
	}

	public String getLocationSources() {
		return locationSources;
	}

	public void setLocationSources(String locationSources) {
		this.locationSources = locationSources;
	}

	public String getValidation()
	{
		return validation;
	}

	public void setValidation(String validation)
	{
		this.validation = validation;
	}

	public String getMaxDifference()
	{
		return maxDifference;
	}

	public void setMaxDifference(String maxDifference)
	{
		this.maxDifference = maxDifference;
	}

	public String getMinDifference()
	{
		return minDifference;
	}

	public void setMinDifference(String minDifference)
	{
		this.minDifference = minDifference;
	}

	public String getDependableAttrib()
	{
		return dependableAttrib;
	}

	public void setDependableAttrib(String dependableAttrib)
	{
		this.dependableAttrib = dependableAttrib;
	}

	/**
	 * Same field as isMultiSupportData(); the two getters always agree.
	 */
	public boolean getIsMultiSupportData()
	{
		return isMultiSupportData;
	}

	public void setIsMultiSupportData(boolean isMultiSupportData)
	{
		this.isMultiSupportData = isMultiSupportData;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public String getIsDefaultValue()
	{
		return isDefaultValue;
	}

	public void setIsDefaultValue(String isDefaultValue)
	{
		this.isDefaultValue = isDefaultValue;
	}

	public String getIsEditable()
	{
		return isEditable;
	}

	public void setIsEditable(String isEditable)
	{
		this.isEditable = isEditable;
	}

	public String getFieldMaxLength()
	{
		return fieldMaxLength;
	}

	/**
	 * Stores the text as given, with no check that it is numeric or not below fieldMinLength.
	 */
	public void setFieldMaxLength(String string)
	{
		this.fieldMaxLength = string;
	}

	public String getActionType()
	{
		return actionType;
	}

	public void setActionType(String actionType)
	{
		this.actionType = actionType;
	}

	public String getActionValue()
	{
		return actionValue;
	}

	public void setActionValue(String actionValue)
	{
		this.actionValue = actionValue;
	}

	public ArrayList<WirelessValuesDTO> getValues()
	{
		return values;
	}

	public void setValues(ArrayList<WirelessValuesDTO> values)
	{
		this.values = values;
	}

	public String getFieldName()
	{
		return fieldName;
	}

	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}

	/**
	 * Reads the primitive flag only; it does not look at calculationFormula.
	 */
	public boolean isFormulaExist()
	{
		return isFormulaExist;
	}

	public void setFormulaExist(boolean isFormulaExist)
	{
		this.isFormulaExist = isFormulaExist;
	}

	public String getCalculationFormula()
	{
		return calculationFormula;
	}

	public void setCalculationFormula(String calculationFormula)
	{
		this.calculationFormula = calculationFormula;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getSeq()
	{
		return seq;
	}

	public void setSeq(String seq)
	{
		this.seq = seq;
	}

	public boolean isMultiSupportData()
	{
		return isMultiSupportData;
	}

	public void setMultiSupportData(boolean isMultiSupportData)
	{
		this.isMultiSupportData = isMultiSupportData;
	}

	public boolean isVisibleLabel()
	{
		return isVisibleLabel;
	}

	public void setVisibleLabel(boolean isVisibleLabel)
	{
		this.isVisibleLabel = isVisibleLabel;
	}

	public void setAddAbleMetaDataList(ArrayList<GroupMetadata> addAbleMetaDataList)
	{
		this.addAbleMetaDataList = addAbleMetaDataList;
	}

	/**
	 * Same field as getIseditaddable, and it returns the Boolean wrapper rather than a primitive.
	 */
	public Boolean isIseditaddable()
	{
		return iseditaddable;
	}

	public Boolean getIseditaddable()
	{
		return iseditaddable;
	}

	public void setIseditaddable(Boolean iseditaddable)
	{
		this.iseditaddable = iseditaddable;
	}

	public String getMetaDescription()
	{
		return metaDescription;
	}

	public void setMetaDescription(String metaDescription)
	{
		this.metaDescription = metaDescription;
	}

	public Boolean getFact()
	{
		return isFact;
	}

	public void setFact(Boolean isFact)
	{
		this.isFact = isFact;
	}

	public Boolean getLocationGroup()
	{
		return isLocationGroup;
	}

	public void setLocationGroup(Boolean isLocationGroup)
	{
		this.isLocationGroup = isLocationGroup;
	}

	public Boolean getAddressRequired()
	{
		return isAddressRequired;
	}

	public void setAddressRequired(Boolean isAddressRequired)
	{
		this.isAddressRequired = isAddressRequired;
	}

	public Boolean getDimension()
	{
		return isDimension;
	}

	public void setDimension(Boolean isDimension)
	{
		this.isDimension = isDimension;
	}

	public String getLetterCase()
	{
		return letterCase;
	}

	public void setLetterCase(String letterCase)
	{
		this.letterCase = letterCase;
	}

	public Boolean getMaskingEnable()
	{
		return isMaskingEnable;
	}

	public void setMaskingEnable(Boolean isMaskingEnable)
	{
		this.isMaskingEnable = isMaskingEnable;
	}

	public String getShowFieldOn()
	{
		return showFieldOn;
	}

	public void setShowFieldOn(String showFieldOn)
	{
		this.showFieldOn = showFieldOn;
	}

	public Boolean getDependableChild()
	{
		return isDependableChild;
	}

	public void setDependableChild(Boolean isDependableChild)
	{
		this.isDependableChild = isDependableChild;
	}

	public String getDependableKey()
	{
		return dependableKey;
	}

	public void setDependableKey(String dependableKey)
	{
		this.dependableKey = dependableKey;
	}

	/**
	 * Returned as stored; no method here fills or formats it.
	 */
	public String getActualValue() {
		return actualValue;
	}

	public void setActualValue(String actualValue) {
		this.actualValue = actualValue;
	}

	/**
	 * Returns 0 until set, the same as an explicit zero start.
	 */
	public int getMaskStartFrom() {
		return maskStartFrom;
	}

	public void setMaskStartFrom(int maskStartFrom) {
		this.maskStartFrom = maskStartFrom;
	}

	public int getMaskLength() {
		return maskLength;
	}

	public void setMaskLength(int maskLength) {
		this.maskLength = maskLength;
	}
}
