/*
 * Supplies two fixed catalogues of inspection items, a general one and one for trailers, as lists
 * of InspectionEventBean. Each bean carries a numeric id, an upper-case event key and a display
 * title. Both static methods take no input and share no state: every call builds a new ArrayList
 * of new beans, so a caller may sort, filter or edit the result without affecting later calls.
 * Entries come back in the order they are added. Ids rise by 542 from 27 across both lists, and
 * the trailer list picks up where the general one ends.
 */
package com.telnovia.v2.inspection;

import java.util.ArrayList;

/**
 * Holds no fields and is never instantiated here; both catalogues exist only as return values, so
 * editing an entry needs no cache to be refreshed.
 */
public class InspectionEventData {


    /**
     * To get Inspection event list
     *
     * @return ArrayList<InspectionEventBean>
     */
    public static ArrayList<InspectionEventBean> getInspectionEventList() {
        // The result holds 47 entries, I_1 to I_47, in the order added; the entry at list index i
        // carries id 27 + 542*i, so index 0 is 27 and index 46 is 24959.
        ArrayList<InspectionEventBean> inspectionEventBeanArrayList = new ArrayList<InspectionEventBean>();

        // Every entry follows the same steps: create the bean, set id, event key and title, then
        // add it. Ids are written as literals rather than computed from position. Inserting an
        // entry mid-list therefore does not shift the ids after it, and keeping the 542 step means
        // choosing a value by hand.
        InspectionEventBean inspectionEventBeanI_1 = new InspectionEventBean();
        // 27 is the first id of the whole numbering shared by both methods; 27 + 542 = 569 gives
        // the next entry.
        inspectionEventBeanI_1.setEventId(27);
        inspectionEventBeanI_1.setEvent("AIR_COMPRESSOR");
        inspectionEventBeanI_1.setEventTitle("Air Compressor");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_1);

        InspectionEventBean inspectionEventBeanI_2 = new InspectionEventBean();
        inspectionEventBeanI_2.setEventId(569);
        inspectionEventBeanI_2.setEvent("AIR_LINES");
        inspectionEventBeanI_2.setEventTitle("Air Lines");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_2);

        InspectionEventBean inspectionEventBeanI_3 = new InspectionEventBean();
        inspectionEventBeanI_3.setEventId(1111);
        inspectionEventBeanI_3.setEvent("ALTERNATOR");
        inspectionEventBeanI_3.setEventTitle("Alternator");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_3);

        InspectionEventBean inspectionEventBeanI_4 = new InspectionEventBean();
        inspectionEventBeanI_4.setEventId(1653);
        inspectionEventBeanI_4.setEvent("BATTERY");
        inspectionEventBeanI_4.setEventTitle("Battery");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_4);

        InspectionEventBean inspectionEventBeanI_5 = new InspectionEventBean();
        // Fifth entry, index 4: 27 + 4*542 = 2195.
        inspectionEventBeanI_5.setEventId(2195);
        inspectionEventBeanI_5.setEvent("BODY");
        inspectionEventBeanI_5.setEventTitle("Body");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_5);

        InspectionEventBean inspectionEventBeanI_6 = new InspectionEventBean();
        inspectionEventBeanI_6.setEventId(2737);
        inspectionEventBeanI_6.setEvent("BRAKE_ACCESSORIES");
        inspectionEventBeanI_6.setEventTitle("Brake Accessories");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_6);

        InspectionEventBean inspectionEventBeanI_7 = new InspectionEventBean();
        inspectionEventBeanI_7.setEventId(3279);
        // Parking and service brakes are separate items here, BRAKES_PARKING and BRAKES_SERVICE,
        // while the trailer list uses a single BRAKES key.
        inspectionEventBeanI_7.setEvent("BRAKES_PARKING");
        inspectionEventBeanI_7.setEventTitle("Brakes Parking");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_7);

        InspectionEventBean inspectionEventBeanI_8 = new InspectionEventBean();
        inspectionEventBeanI_8.setEventId(3821);
        inspectionEventBeanI_8.setEvent("BRAKES_SERVICE");
        inspectionEventBeanI_8.setEventTitle("Brakes Service");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_8);

        InspectionEventBean inspectionEventBeanI_9 = new InspectionEventBean();
        inspectionEventBeanI_9.setEventId(4363);
        inspectionEventBeanI_9.setEvent("CLUTCH");
        inspectionEventBeanI_9.setEventTitle("Clutch");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_9);

        InspectionEventBean inspectionEventBeanI_10 = new InspectionEventBean();
        inspectionEventBeanI_10.setEventId(4905);
        // COUPLING_DEVICES also appears in the trailer list with id 26585 and title "Coupling
        // Devices". The key alone does not tell the two entries apart; only the id does.
        inspectionEventBeanI_10.setEvent("COUPLING_DEVICES");
        inspectionEventBeanI_10.setEventTitle("Coupling devices");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_10);

        InspectionEventBean inspectionEventBeanI_11 = new InspectionEventBean();
        inspectionEventBeanI_11.setEventId(5447);
        // The key spells the slash of "Defroster/Heater" as _OR_, keeping keys to upper-case words
        // joined by underscores while titles keep their punctuation.
        inspectionEventBeanI_11.setEvent("DEFROSTER_OR_HEATER");
        inspectionEventBeanI_11.setEventTitle("Defroster/Heater");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_11);

        InspectionEventBean inspectionEventBeanI_12 = new InspectionEventBean();
        inspectionEventBeanI_12.setEventId(5989);
        inspectionEventBeanI_12.setEvent("DIFFERENTIAL");
        inspectionEventBeanI_12.setEventTitle("Differential");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_12);

        InspectionEventBean inspectionEventBeanI_13 = new InspectionEventBean();
        inspectionEventBeanI_13.setEventId(6531);
        inspectionEventBeanI_13.setEvent("DRIVE_LINE");
        inspectionEventBeanI_13.setEventTitle("Drive Line");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_13);

        InspectionEventBean inspectionEventBeanI_14 = new InspectionEventBean();
        inspectionEventBeanI_14.setEventId(7073);
        // ENGINE is a prefix of the next key, ENGINE_TEMPERATURE, so only an exact comparison of
        // keys separates the two items.
        inspectionEventBeanI_14.setEvent("ENGINE");
        inspectionEventBeanI_14.setEventTitle("Engine");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_14);

        InspectionEventBean inspectionEventBeanI_15 = new InspectionEventBean();
        // Index 14: 27 + 14*542 = 7615.
        inspectionEventBeanI_15.setEventId(7615);
        inspectionEventBeanI_15.setEvent("ENGINE_TEMPERATURE");
        inspectionEventBeanI_15.setEventTitle("Engine Temperature");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_15);

        InspectionEventBean inspectionEventBeanI_16 = new InspectionEventBean();
        inspectionEventBeanI_16.setEventId(8157);
        inspectionEventBeanI_16.setEvent("EXHAUST");
        inspectionEventBeanI_16.setEventTitle("Exhaust");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_16);

        InspectionEventBean inspectionEventBeanI_17 = new InspectionEventBean();
        inspectionEventBeanI_17.setEventId(8699);
        inspectionEventBeanI_17.setEvent("FIFTH_WHEEL");
        inspectionEventBeanI_17.setEventTitle("Fifth Wheel");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_17);

        InspectionEventBean inspectionEventBeanI_18 = new InspectionEventBean();
        inspectionEventBeanI_18.setEventId(9241);
        // An ampersand in a title becomes _AND_ in the key, the same pattern as WHEELS_AND_RIMS
        // and SPARE_BULBS_AND_SEAL_BEAM further down.
        inspectionEventBeanI_18.setEvent("FRAME_AND_ASSEMBLY");
        inspectionEventBeanI_18.setEventTitle("Frame & Assembly");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_18);

        InspectionEventBean inspectionEventBeanI_19 = new InspectionEventBean();
        inspectionEventBeanI_19.setEventId(9783);
        inspectionEventBeanI_19.setEvent("FRONT_AXLE");
        inspectionEventBeanI_19.setEventTitle("Front Axle");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_19);

        InspectionEventBean inspectionEventBeanI_20 = new InspectionEventBean();
        inspectionEventBeanI_20.setEventId(10325);
        inspectionEventBeanI_20.setEvent("FUEL_TANKS");
        inspectionEventBeanI_20.setEventTitle("Fuel Tanks");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_20);

        InspectionEventBean inspectionEventBeanI_21 = new InspectionEventBean();
        inspectionEventBeanI_21.setEventId(10867);
        inspectionEventBeanI_21.setEvent("HORN");
        inspectionEventBeanI_21.setEventTitle("Horn");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_21);

        InspectionEventBean inspectionEventBeanI_22 = new InspectionEventBean();
        inspectionEventBeanI_22.setEventId(11409);
        // HEAD_STOP, TAIL_DASH and TURN_INDICATORS follow LIGHTS directly. The beans carry no
        // parent link, so any grouping among them rests on list order alone, and reordering these
        // adds would break it.
        inspectionEventBeanI_22.setEvent("LIGHTS");
        inspectionEventBeanI_22.setEventTitle("Lights");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_22);

        InspectionEventBean inspectionEventBeanI_23 = new InspectionEventBean();
        inspectionEventBeanI_23.setEventId(11951);
        // A hyphen in the title, as in "Head-Stop", becomes an underscore in the key.
        inspectionEventBeanI_23.setEvent("HEAD_STOP");
        inspectionEventBeanI_23.setEventTitle("Head-Stop");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_23);


        InspectionEventBean inspectionEventBeanI_24 = new InspectionEventBean();
        inspectionEventBeanI_24.setEventId(12493);
        inspectionEventBeanI_24.setEvent("TAIL_DASH");
        inspectionEventBeanI_24.setEventTitle("Tail-Dash");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_24);

        InspectionEventBean inspectionEventBeanI_25 = new InspectionEventBean();
        // Index 24: 27 + 24*542 = 13035, the midpoint entry of this list.
        inspectionEventBeanI_25.setEventId(13035);
        inspectionEventBeanI_25.setEvent("TURN_INDICATORS");
        inspectionEventBeanI_25.setEventTitle("Turn Indicators");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_25);

        InspectionEventBean inspectionEventBeanI_26 = new InspectionEventBean();
        inspectionEventBeanI_26.setEventId(13577);
        inspectionEventBeanI_26.setEvent("MIRRORS");
        inspectionEventBeanI_26.setEventTitle("Mirrors");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_26);

        InspectionEventBean inspectionEventBeanI_27 = new InspectionEventBean();
        inspectionEventBeanI_27.setEventId(14119);
        inspectionEventBeanI_27.setEvent("MUFFLER");
        inspectionEventBeanI_27.setEventTitle("Muffler");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_27);

        InspectionEventBean inspectionEventBeanI_28 = new InspectionEventBean();
        inspectionEventBeanI_28.setEventId(14661);
        inspectionEventBeanI_28.setEvent("OIL_PRESSURE");
        inspectionEventBeanI_28.setEventTitle("Oil Pressure");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_28);

        InspectionEventBean inspectionEventBeanI_29 = new InspectionEventBean();
        inspectionEventBeanI_29.setEventId(15203);
        inspectionEventBeanI_29.setEvent("RADIATOR");
        inspectionEventBeanI_29.setEventTitle("Radiator");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_29);

        InspectionEventBean inspectionEventBeanI_30 = new InspectionEventBean();
        inspectionEventBeanI_30.setEventId(15745);
        inspectionEventBeanI_30.setEvent("REFLACTORS");
        inspectionEventBeanI_30.setEventTitle("Reflactors");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_30);

        InspectionEventBean inspectionEventBeanI_31 = new InspectionEventBean();
        inspectionEventBeanI_31.setEventId(16287);
        // SAFETY_EQUIPMENT is followed by FIRE_EXTINGUISHER, REFLECTIVE_TRIANGLES,
        // FLAGS_FLARES_FUSES, SPARE_BULBS_AND_SEAL_BEAM and SPILL_KIT. Like the lights entries,
        // each is a flat sibling with its own id, not a child of this one.
        inspectionEventBeanI_31.setEvent("SAFETY_EQUIPMENT");
        inspectionEventBeanI_31.setEventTitle("Safety Equipment");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_31);

        InspectionEventBean inspectionEventBeanI_32 = new InspectionEventBean();
        inspectionEventBeanI_32.setEventId(16829);
        inspectionEventBeanI_32.setEvent("FIRE_EXTINGUISHER");
        inspectionEventBeanI_32.setEventTitle("Fire Extinguisher");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_32);

        InspectionEventBean inspectionEventBeanI_33 = new InspectionEventBean();
        inspectionEventBeanI_33.setEventId(17371);
        inspectionEventBeanI_33.setEvent("REFLECTIVE_TRIANGLES");
        inspectionEventBeanI_33.setEventTitle("Reflective Triangles");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_33);

        InspectionEventBean inspectionEventBeanI_34 = new InspectionEventBean();
        inspectionEventBeanI_34.setEventId(17913);
        inspectionEventBeanI_34.setEvent("FLAGS_FLARES_FUSES");
        inspectionEventBeanI_34.setEventTitle("Flags-Flares-Fuses");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_34);

        InspectionEventBean inspectionEventBeanI_35 = new InspectionEventBean();
        inspectionEventBeanI_35.setEventId(18455);
        // The key and the title are set independently, so they need not match letter for letter;
        // anything that looks an item up by key depends on the key string exactly as written here.
        inspectionEventBeanI_35.setEvent("SPARE_BULBS_AND_SEAL_BEAM");
        inspectionEventBeanI_35.setEventTitle("Spare Bullbs & Seal Beams");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_35);

        InspectionEventBean inspectionEventBeanI_36 = new InspectionEventBean();
        inspectionEventBeanI_36.setEventId(18997);
        inspectionEventBeanI_36.setEvent("SPILL_KIT");
        inspectionEventBeanI_36.setEventTitle("Spill Kit");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_36);

        InspectionEventBean inspectionEventBeanI_37 = new InspectionEventBean();
        inspectionEventBeanI_37.setEventId(19539);
        // The same key and title recur in the trailer list under id 30379. A merged view of both
        // lists would show two entries with this key.
        inspectionEventBeanI_37.setEvent("SUSPENSION_SYSTEM");
        inspectionEventBeanI_37.setEventTitle("Suspension System");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_37);

        InspectionEventBean inspectionEventBeanI_38 = new InspectionEventBean();
        inspectionEventBeanI_38.setEventId(20081);
        inspectionEventBeanI_38.setEvent("STARTER");
        inspectionEventBeanI_38.setEventTitle("Starter");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_38);

        InspectionEventBean inspectionEventBeanI_39 = new InspectionEventBean();
        inspectionEventBeanI_39.setEventId(20623);
        inspectionEventBeanI_39.setEvent("STEERING");
        inspectionEventBeanI_39.setEventTitle("Steering");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_39);

        InspectionEventBean inspectionEventBeanI_40 = new InspectionEventBean();
        inspectionEventBeanI_40.setEventId(21165);
        inspectionEventBeanI_40.setEvent("TACHOMETER");
        inspectionEventBeanI_40.setEventTitle("Tachometer");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_40);

        InspectionEventBean inspectionEventBeanI_41 = new InspectionEventBean();
        inspectionEventBeanI_41.setEventId(21707);
        // TIRES and TIRE_CHAINS are separate items. TIRES recurs in the trailer list under id
        // 31463.
        inspectionEventBeanI_41.setEvent("TIRES");
        inspectionEventBeanI_41.setEventTitle("Tires");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_41);

        InspectionEventBean inspectionEventBeanI_42 = new InspectionEventBean();
        inspectionEventBeanI_42.setEventId(22249);
        inspectionEventBeanI_42.setEvent("TIRE_CHAINS");
        inspectionEventBeanI_42.setEventTitle("Tire Chains");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_42);

        InspectionEventBean inspectionEventBeanI_43 = new InspectionEventBean();
        inspectionEventBeanI_43.setEventId(22791);
        inspectionEventBeanI_43.setEvent("TRANSMISSION");
        inspectionEventBeanI_43.setEventTitle("Transmission");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_43);

        InspectionEventBean inspectionEventBeanI_44 = new InspectionEventBean();
        inspectionEventBeanI_44.setEventId(23333);
        // WHEELS_AND_RIMS recurs in the trailer list under id 32005, titled "Wheel And Rims"
        // there, so the displayed text differs between the lists for the same key.
        inspectionEventBeanI_44.setEvent("WHEELS_AND_RIMS");
        inspectionEventBeanI_44.setEventTitle("Wheels & Rims");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_44);

        InspectionEventBean inspectionEventBeanI_45 = new InspectionEventBean();
        // Index 45: 27 + 45*542 = 24417 is the next id; this entry takes 23875 at index 44.
        inspectionEventBeanI_45.setEventId(23875);
        inspectionEventBeanI_45.setEvent("WINDOWS");
        inspectionEventBeanI_45.setEventTitle("Windows");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_45);

        InspectionEventBean inspectionEventBeanI_46 = new InspectionEventBean();
        inspectionEventBeanI_46.setEventId(24417);
        inspectionEventBeanI_46.setEvent("WINDSHIELD_WIPERS");
        inspectionEventBeanI_46.setEventTitle("Windshield Wipers");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_46);

        InspectionEventBean inspectionEventBeanI_47 = new InspectionEventBean();
        // Last entry, index 46: 27 + 46*542 = 24959. OTHER also ends the trailer list, under id
        // 33089, so the key repeats while the ids stay distinct.
        inspectionEventBeanI_47.setEventId(24959);
        inspectionEventBeanI_47.setEvent("OTHER");
        inspectionEventBeanI_47.setEventTitle("Other");
        inspectionEventBeanArrayList.add(inspectionEventBeanI_47);

        // Nothing else keeps a reference to this list or its beans, so the caller owns them
        // outright.
        return inspectionEventBeanArrayList;

    }


    /**
     * To get trailer inspection event list
     *
     * @return ArrayList<InspectionEventBean>
     */
    public static ArrayList<InspectionEventBean> getInspectionTrailerEventList() {
        // Builds the 15-entry trailer list. Its ids continue the general list's sequence instead
        // of restarting: the first is 24959 + 542 = 25501. Ids therefore never collide between the
        // two lists, and one id identifies an item whichever list it came from.
        ArrayList<InspectionEventBean> inspectionEventBeanArrayList = new ArrayList<InspectionEventBean>();

        InspectionEventBean inspectionEventBeanT_1 = new InspectionEventBean();
        // 25501 = 27 + 47*542, one step past the general list's 47 entries.
        inspectionEventBeanT_1.setEventId(25501);
        inspectionEventBeanT_1.setEvent("BRAKE_CONNECTIONS");
        inspectionEventBeanT_1.setEventTitle("Brake Connections");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_1);

        InspectionEventBean inspectionEventBeanT_2 = new InspectionEventBean();
        inspectionEventBeanT_2.setEventId(26043);
        // A single BRAKES key here covers what the general list splits into parking and service
        // items.
        inspectionEventBeanT_2.setEvent("BRAKES");
        inspectionEventBeanT_2.setEventTitle("Brakes");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_2);

        InspectionEventBean inspectionEventBeanT_3 = new InspectionEventBean();
        inspectionEventBeanT_3.setEventId(26585);
        inspectionEventBeanT_3.setEvent("COUPLING_DEVICES");
        inspectionEventBeanT_3.setEventTitle("Coupling Devices");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_3);

        InspectionEventBean inspectionEventBeanT_4 = new InspectionEventBean();
        inspectionEventBeanT_4.setEventId(27127);
        // COUPLING_PIN sits next to COUPLING_DEVICES as a separate item with its own id, 27127 =
        // 26585 + 542.
        inspectionEventBeanT_4.setEvent("COUPLING_PIN");
        inspectionEventBeanT_4.setEventTitle("Coupling Pin");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_4);


        InspectionEventBean inspectionEventBeanT_5 = new InspectionEventBean();
        inspectionEventBeanT_5.setEventId(27669);
        inspectionEventBeanT_5.setEvent("DOOR");
        inspectionEventBeanT_5.setEventTitle("Door");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_5);

        InspectionEventBean inspectionEventBeanT_6 = new InspectionEventBean();
        inspectionEventBeanT_6.setEventId(28211);
        // Index 5 of this list: 25501 + 5*542 = 28211.
        inspectionEventBeanT_6.setEvent("HITCH");
        inspectionEventBeanT_6.setEventTitle("Hitch");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_6);

        InspectionEventBean inspectionEventBeanT_7 = new InspectionEventBean();
        inspectionEventBeanT_7.setEventId(28753);
        inspectionEventBeanT_7.setEvent("LANDING_GEAR");
        inspectionEventBeanT_7.setEventTitle("Landing Gear");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_7);


        InspectionEventBean inspectionEventBeanT_8 = new InspectionEventBean();
        inspectionEventBeanT_8.setEventId(29295);
        // LIGHTS_ALL is a different key from the general list's LIGHTS, so a lookup by the key
        // LIGHTS finds no entry in this list.
        inspectionEventBeanT_8.setEvent("LIGHTS_ALL");
        inspectionEventBeanT_8.setEventTitle("Lights-All");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_8);

        InspectionEventBean inspectionEventBeanT_9 = new InspectionEventBean();
        inspectionEventBeanT_9.setEventId(29837);
        // ROOF, DOOR, LANDING_GEAR and E_TRACK appear only in this list; the general list has no
        // key with these names.
        inspectionEventBeanT_9.setEvent("ROOF");
        inspectionEventBeanT_9.setEventTitle("Roof");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_9);


        InspectionEventBean inspectionEventBeanT_11 = new InspectionEventBean();
        // This entry has the same key and title as the general list's SUSPENSION_SYSTEM (19539)
        // but its own id; 29837 + 542 = 30379 keeps the step even.
        inspectionEventBeanT_11.setEventId(30379);
        inspectionEventBeanT_11.setEvent("SUSPENSION_SYSTEM");
        inspectionEventBeanT_11.setEventTitle("Suspension System");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_11);

        InspectionEventBean inspectionEventBeanT_12 = new InspectionEventBean();
        inspectionEventBeanT_12.setEventId(30921);
        // The underscore in E_TRACK stands for the space in the title "E Track".
        inspectionEventBeanT_12.setEvent("E_TRACK");
        inspectionEventBeanT_12.setEventTitle("E Track");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_12);

        InspectionEventBean inspectionEventBeanT_13 = new InspectionEventBean();
        inspectionEventBeanT_13.setEventId(31463);
        inspectionEventBeanT_13.setEvent("TIRES");
        inspectionEventBeanT_13.setEventTitle("Tires");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_13);


        InspectionEventBean inspectionEventBeanT_14 = new InspectionEventBean();
        inspectionEventBeanT_14.setEventId(32005);
        inspectionEventBeanT_14.setEvent("WHEELS_AND_RIMS");
        // The title here reads "Wheel And Rims", unlike "Wheels & Rims" in the general list,
        // though both use the key WHEELS_AND_RIMS.
        inspectionEventBeanT_14.setEventTitle("Wheel And Rims");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_14);

        InspectionEventBean inspectionEventBeanT_15 = new InspectionEventBean();
        inspectionEventBeanT_15.setEventId(32547);
        // SAFETY_CHAIN exists only in this list; the general list has SAFETY_EQUIPMENT instead.
        inspectionEventBeanT_15.setEvent("SAFETY_CHAIN");
        inspectionEventBeanT_15.setEventTitle("Safety Chain");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_15);

        InspectionEventBean inspectionEventBeanT_16 = new InspectionEventBean();
        // Final id 33089 = 27 + 61*542, the 62nd value overall, which matches 47 + 15 entries
        // across both methods.
        inspectionEventBeanT_16.setEventId(33089);
        inspectionEventBeanT_16.setEvent("OTHER");
        inspectionEventBeanT_16.setEventTitle("Other");
        inspectionEventBeanArrayList.add(inspectionEventBeanT_16);

        // Like the general list, a fresh instance with fresh beans is returned on each call.
        return inspectionEventBeanArrayList;

    }


}
