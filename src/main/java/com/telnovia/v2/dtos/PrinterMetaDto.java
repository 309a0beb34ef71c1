/*
 * Holds the settings for one field: label and labelValue, type, order, length limits, validation
 * and dependency settings, defaults, display and term flags, a formula and group membership. Every
 * method is a plain accessor with no checks or derived values. Most field and accessor names match
 * MetaDataDTO, but labelValue exists only here, while actualValue, the masking fields, letterCase,
 * values and getStartActivityCode exist only in MetaDataDTO, so matching the two by name leaves
 * those unpaired. Each flag here has a single accessor pair. Boolean wrapper fields start null
 * unless initialised, and primitives start at false or 0.
 */
package com.telnovia.v2.dtos;

import java.util.ArrayList;

public class PrinterMetaDto
{
	/**
	 * Order is kept as text, so a direct sort compares strings: "10" sorts before "9".
	 */
	private String seq;
	private String label;
	/**
	 * Held alongside label, with no counterpart in MetaDataDTO; no method derives it from label.
	 */
	private String labelValue;
	private String type;
	/**
	 * This flag, like isDefaultValue and isEditable, is a String, so callers must agree on the
	 * text they store and compare.
	 */
	private String isRequired;
	/**
	 * Text here but an int for fieldMinLength, so comparing the two needs a conversion that throws
	 * on null or non-numeric text.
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
	 * Primitive, so it reads false until set; it is reached only through
	 * isMultiSupportData/setMultiSupportData.
	 */
	private boolean isMultiSupportData;
	private String dependableAttrib;
	private String minDifference;
	private String maxDifference;
	private String validation;
	private String locationSources;
	private boolean isVisibleLabel;

	private String fieldContains;
	private String containsValue;
	private String errorMessage;

	/**
	 * Independent of calculationFormula: neither setter changes the other field.
	 */
	private boolean isFormulaExist;
	private String calculationFormula;
	/**
	 * Exposed as getSequence/setSequence, separate from the String seq; it is null until set.
	 */
	private Boolean isSequence;
	/**
	 * Reached only through getAddable/setAddable. It starts null, and unboxing it in a condition
	 * before it is set throws NullPointerException.
	 */
	private Boolean isAddable;
	private Boolean isScannerAvailable;
	private Boolean isViewConsolidated;

	private Boolean isAddressRequired;
	private Boolean isDependableChild;
	private String showFieldOn;
	/**
	 * Null until setGroupMetadata is called.
	 */
	private GroupMetadata groupMetadata;
	/**
	 * Public and created empty at construction, so callers may add to it without calling the
	 * setter first.
	 */
	public ArrayList<GroupMetadata> addAbleMetaDataList = new ArrayList<GroupMetadata>();
	private Boolean isDependableParent;
	private Boolean totalInFooter;
	private Boolean isViewOnlyField;

	/**
	 * Neither layout count has an initialiser, but int fields default to 0 anyway.
	 */
	private int totalLayout;
	private int groupParenLayout;
	/**
	 * Starts false, so getIseditaddable returns null only after an explicit null is set.
	 */
	private Boolean iseditaddable = false;
	private Boolean isTermSendEmail;
	private Boolean isTermAcceptMandatory;
	private String longTextValue;
	private Boolean isTermCollapsible;
	private Boolean isUrl;
	private Boolean isDimension;
	private String metaDescription;
	private Boolean isFact;
	private Boolean isLocationGroup;

	public int getGroupParenLayout()
	{
		return groupParenLayout;
	}

	public void setGroupParenLayout(int groupParenLayout)
	{
		this.groupParenLayout = groupParenLayout;
	}

	/**
	 * Returns the stored list itself, so additions through the result change this object.
	 */
	public ArrayList<GroupMetadata> getAddAbleMetaDataList()
	{
		return addAbleMetaDataList;
	}

	/**
	 * Replaces the reference and accepts null, after which the getter returns null instead of an
	 * empty list.
	 */
	public void setAddAbleMetaDataList(ArrayList<GroupMetadata> addAbleMetaDataList)
	{
		this.addAbleMetaDataList = addAbleMetaDataList;
	}

	public Boolean getTotalInFooter()
	{
		return totalInFooter;
	}

	public void setTotalInFooter(Boolean totalInFooter)
	{
		this.totalInFooter = totalInFooter;
	}

	public Boolean getViewConsolidated()
	{
		return isViewConsolidated;
	}

	public void setViewConsolidated(Boolean isViewConsolidated)
	{
		this.isViewConsolidated = isViewConsolidated;
	}

	public Boolean getDependableParent()
	{
		return isDependableParent;
	}

	public void setDependableParent(Boolean isDependableParent)
	{
		this.isDependableParent = isDependableParent;
	}

	public GroupMetadata getGroupMetadata()
	{
		return groupMetadata;
	}

	public void setGroupMetadata(GroupMetadata groupMetadata)
	{
		this.groupMetadata = groupMetadata;
	}

	public Boolean getAddable()
	{
		return isAddable;
	}

	public void setAddable(Boolean isAddable)
	{
		this.isAddable = isAddable;
	}

	public String getFieldMaxLength()
	{
		return fieldMaxLength;
	}

	/**
	 * Stores the text with no numeric or range check.
	 */
	public void setFieldMaxLength(String fieldMaxLength)
	{
		this.fieldMaxLength = fieldMaxLength;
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
	 * Uses the is prefix because the field is a primitive boolean; it never returns null.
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

	public String getDependableAttrib()
	{
		return dependableAttrib;
	}

	public void setDependableAttrib(String dependableAttrib)
	{
		this.dependableAttrib = dependableAttrib;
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

	public String getValidation()
	{
		return validation;
	}

	public void setValidation(String validation)
	{
		this.validation = validation;
	}

	public String getLocationSources()
	{
		return locationSources;
	}

	public void setLocationSources(String locationSources)
	{
		this.locationSources = locationSources;
	}

	public String getIsRequired()
	{
		return isRequired;
	}

	public void setIsRequired(String isRequired)
	{
		this.isRequired = isRequired;
	}

	public String getFieldContains()
	{
		return fieldContains;
	}

	public void setFieldContains(String fieldContains)
	{
		this.fieldContains = fieldContains;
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

	public int getFieldMinLength()
	{
		return fieldMinLength;
	}

	public void setFieldMinLength(int fieldMinLength)
	{
		this.fieldMinLength = fieldMinLength;
	}

	public boolean isVisibleLabel()
	{
		return isVisibleLabel;
	}

	public void setVisibleLabel(boolean isVisibleLabel)
	{
		this.isVisibleLabel = isVisibleLabel;
	}

	public Boolean getScannerAvailable()
	{
		return isScannerAvailable;
	}

	public void setScannerAvailable(Boolean isScannerAvailable)
	{
		this.isScannerAvailable = isScannerAvailable;
	}

	public boolean isMultiSupportData()
	{
		return isMultiSupportData;
	}

	public void setMultiSupportData(boolean isMultiSupportData)
	{
		this.isMultiSupportData = isMultiSupportData;
	}

	/**
	 * Returns the Boolean isSequence, not seq, and may be null.
	 */
	public Boolean getSequence()
	{
		return isSequence;
	}

	public void setSequence(Boolean isSequence)
	{
		this.isSequence = isSequence;
	}

	public Boolean getViewOnlyField()
	{
		return isViewOnlyField;
	}

	public void setViewOnlyField(Boolean isViewOnlyField)
	{
		this.isViewOnlyField = isViewOnlyField;
	}

	/**
	 * False on a new instance unless changed by the setter.
	 */
	public Boolean getIseditaddable()
	{
		return iseditaddable;
	}

	public void setIseditaddable(Boolean iseditaddable)
	{
		this.iseditaddable = iseditaddable;
	}

	public Boolean getTermSendEmail()
	{
		return isTermSendEmail;
	}

	public void setTermSendEmail(Boolean isTermSendEmail)
	{
		this.isTermSendEmail = isTermSendEmail;
	}

	public Boolean getTermAcceptMandatory()
	{
		return isTermAcceptMandatory;
	}

	public void setTermAcceptMandatory(Boolean isTermAcceptMandatory)
	{
		this.isTermAcceptMandatory = isTermAcceptMandatory;
	}

	public String getLongTextValue()
	{
		return longTextValue;
	}

	public void setLongTextValue(String longTextValue)
	{
		this.longTextValue = longTextValue;
	}

	public Boolean getTermCollapsible()
	{
		return isTermCollapsible;
	}

	public void setTermCollapsible(Boolean isTermCollapsible)
	{
		this.isTermCollapsible = isTermCollapsible;
	}

	public Boolean getUrl()
	{
		return isUrl;
	}

	public void setUrl(Boolean isUrl)
	{
		this.isUrl = isUrl;
	}

	/**
	 * Returns 0 until set.
	 */
	public int getTotalLayout()
	{
		return totalLayout;
	}

	public void setTotalLayout(int totalLayout)
	{
		this.totalLayout = totalLayout;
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
	 * Null until setLabelValue is called; label is not used as a fallback.
	 */
	public String getLabelValue()
	{
		return labelValue;
	}

	public void setLabelValue(String labelValue)
	{
		this.labelValue = labelValue;
	}
}
