/*
 * Built-in catalogue of room types grouped into six settings. It offers a lookup that resolves a
 * setting, a room slug and a room type to that room's name, and a filter that trims a supplied
 * catalogue down to rooms with a non-blank kind. categories is built once in the static
 * initializer, read by both methods, and returned by the filter as its fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoomCatalog {
    /**
     * Six categories in a fixed order: residential, commercial, educational, industrial,
     * hospitality, healthcare.
     */
    public static final List categories;
    public static final RoomCatalog INSTANCE = new RoomCatalog();

    static {
        RoomCategory[] roomCategoryArr = new RoomCategory[6];
        RoomType[] roomTypeArr = new RoomType[15];
        // Each RoomType receives three strings. findRoomName matches a room on its id and kind and
        // returns its name.
        RoomType roomType = new RoomType("primary_bedroom", "Primary bedroom", "bedroom");
        RoomType roomType2 = new RoomType("bedroom", "Bedroom", "bedroom");
        RoomType roomType3 = new RoomType("nursery", "Nursery", "bedroom");
        RoomType roomType4 = new RoomType("living_room", "Living room", "living");
        RoomType roomType5 = new RoomType("family_room", "Family room", "living");
        RoomType roomType6 = new RoomType("kitchen", "Kitchen", "kitchen");
        RoomType roomType7 = new RoomType("dining_room", "Dining room", "living");
        RoomType roomType8 = new RoomType("home_office", "Home office", "office");
        RoomType roomType9 = new RoomType("bathroom", "Bathroom", "bathroom");
        RoomType roomType10 = new RoomType("basement", "Basement", "basement");
        RoomType roomType11 = new RoomType("garage", "Garage", "garage");
        RoomType roomType12 = new RoomType("laundry_room", "Laundry room", "bathroom");
        RoomType roomType13 = new RoomType("attic", "Attic", "generic");
        RoomType roomType14 = new RoomType("sunroom", "Sunroom", "living");
        RoomType roomType15 = new RoomType("hallway_landing", "Hallway / Landing", "generic");
        roomTypeArr[0] = roomType;
        roomTypeArr[1] = roomType2;
        roomTypeArr[2] = roomType3;
        roomTypeArr[3] = roomType4;
        roomTypeArr[4] = roomType5;
        roomTypeArr[5] = roomType6;
        roomTypeArr[6] = roomType7;
        roomTypeArr[7] = roomType8;
        roomTypeArr[8] = roomType9;
        roomTypeArr[9] = roomType10;
        roomTypeArr[10] = roomType11;
        roomTypeArr[11] = roomType12;
        roomTypeArr[12] = roomType13;
        roomTypeArr[13] = roomType14;
        roomTypeArr[14] = roomType15;
        // Residential holds 15 rooms, placed in the array in declaration order, which is the order
        // lookups scan.
        RoomCategory residential = category("residential", "Residential", roomTypeArr);
        RoomType[] roomTypeArr2 = new RoomType[10];
        RoomType roomType16 = new RoomType("private_office", "Private office", "office");
        RoomType roomType17 = new RoomType("open_office", "Open office", "office");
        RoomType roomType18 = new RoomType("conference_room", "Conference room", "generic");
        RoomType roomType19 = new RoomType("reception_lobby", "Reception/Lobby", "generic");
        RoomType roomType20 = new RoomType("break_room_kitchenette", "Break room / Kitchenette", "kitchen");
        RoomType roomType21 = new RoomType("server_it_room", "Server/IT room", "server_it");
        RoomType roomType22 = new RoomType("retail_floor", "Retail floor", "generic");
        RoomType roomType23 = new RoomType("warehouse", "Warehouse", "generic");
        RoomType roomType24 = new RoomType("restroom", "Restroom", "bathroom");
        RoomType roomType25 = new RoomType("mechanical_room", "Mechanical room", "generic");
        roomTypeArr2[0] = roomType16;
        roomTypeArr2[1] = roomType17;
        roomTypeArr2[2] = roomType18;
        roomTypeArr2[3] = roomType19;
        roomTypeArr2[4] = roomType20;
        roomTypeArr2[5] = roomType21;
        roomTypeArr2[6] = roomType22;
        roomTypeArr2[7] = roomType23;
        roomTypeArr2[8] = roomType24;
        roomTypeArr2[9] = roomType25;
        // Commercial holds 10 rooms. Slugs such as restroom, warehouse and conference_room also
        // appear in other categories, so a slug is unique only within one category.
        RoomCategory commercial = category("commercial", "Commercial", roomTypeArr2);
        RoomType[] roomTypeArr3 = new RoomType[9];
        RoomType roomType26 = new RoomType("classroom", "Classroom", "generic");
        RoomType roomType27 = new RoomType("lecture_hall", "Lecture hall", "generic");
        RoomType roomType28 = new RoomType("laboratory", "Laboratory", "generic");
        RoomType roomType29 = new RoomType("library", "Library", "generic");
        RoomType roomType30 = new RoomType("gymnasium", "Gymnasium", "generic");
        RoomType roomType31 = new RoomType("cafeteria", "Cafeteria", "kitchen");
        RoomType roomType32 = new RoomType("office", "Office", "office");
        RoomType roomType33 = new RoomType("dormitory", "Dormitory", "bedroom");
        RoomType roomType34 = new RoomType("restroom", "Restroom", "bathroom");
        roomTypeArr3[0] = roomType26;
        roomTypeArr3[1] = roomType27;
        roomTypeArr3[2] = roomType28;
        roomTypeArr3[3] = roomType29;
        roomTypeArr3[4] = roomType30;
        roomTypeArr3[5] = roomType31;
        roomTypeArr3[6] = roomType32;
        roomTypeArr3[7] = roomType33;
        roomTypeArr3[8] = roomType34;
        // Educational holds 9 rooms.
        RoomCategory educational = category("educational", "Educational", roomTypeArr3);
        // Industrial, with 7 rooms, and healthcare, with 5, pass their rooms straight to the
        // varargs category method instead of filling an array first.
        RoomCategory industrial = category("industrial", "Industrial", new RoomType("production_floor", "Production floor", "generic"), new RoomType("warehouse", "Warehouse", "generic"), new RoomType("laboratory", "Laboratory", "generic"), new RoomType("office", "Office", "office"), new RoomType("break_room", "Break room", "kitchen"), new RoomType("mechanical_utility", "Mechanical/Utility", "generic"), new RoomType("loading_dock", "Loading dock", "generic"));
        RoomType[] roomTypeArr4 = new RoomType[8];
        RoomType roomType35 = new RoomType("guest_room", "Guest room", "bedroom");
        RoomType roomType36 = new RoomType("lobby", "Lobby", "generic");
        RoomType roomType37 = new RoomType("restaurant_dining", "Restaurant/Dining", "kitchen");
        RoomType roomType38 = new RoomType("kitchen", "Kitchen", "kitchen");
        RoomType roomType39 = new RoomType("conference_room", "Conference room", "generic");
        RoomType roomType40 = new RoomType("gym", "Gym", "generic");
        RoomType roomType41 = new RoomType("pool_area", "Pool area", "generic");
        RoomType roomType42 = new RoomType("back_of_house", "Back-of-house", "generic");
        roomTypeArr4[0] = roomType35;
        roomTypeArr4[1] = roomType36;
        roomTypeArr4[2] = roomType37;
        roomTypeArr4[3] = roomType38;
        roomTypeArr4[4] = roomType39;
        roomTypeArr4[5] = roomType40;
        roomTypeArr4[6] = roomType41;
        roomTypeArr4[7] = roomType42;
        RoomCategory hospitality = category("hospitality", "Hospitality", roomTypeArr4);
        RoomCategory healthcare = category("healthcare", "Healthcare", new RoomType("patient_resident_room", "Patient/Resident room", "bedroom"), new RoomType("waiting_room", "Waiting room", "generic"), new RoomType("exam_room", "Exam room", "generic"), new RoomType("office", "Office", "office"), new RoomType("common_area", "Common area", "generic"));
        roomCategoryArr[0] = residential;
        roomCategoryArr[1] = commercial;
        roomCategoryArr[2] = educational;
        roomCategoryArr[3] = industrial;
        roomCategoryArr[4] = hospitality;
        roomCategoryArr[5] = healthcare;
        categories = CollectionUtils.listOf(roomCategoryArr);
    }

    public static String findRoomName(RoomLookup lookup) {
        Object obj;
        // A null lookup throws NullPointerException here.
        lookup.getClass();
        // First pass: find the first category whose id equals settingSlug. If none matches, the
        // method returns null.
        Iterator it = categories.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Objects2.safeEquals(((RoomCategory) obj).id, lookup.settingSlug)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        RoomCategory roomCategory = (RoomCategory) obj;
        if (roomCategory == null) {
            return null;
        }
        Iterable rooms = roomCategory.rooms;
        if (rooms == null) {
            return null;
        }
        // Second pass: a room must match both roomSlug and roomType. For example, commercial,
        // restroom, bathroom returns Restroom, while commercial, restroom, generic finds nothing
        // and returns null.
        Iterator it2 = rooms.iterator();
        Object next;
        while (true) {
            if (it2.hasNext()) {
                next = it2.next();
                RoomType room = (RoomType) next;
                if (Objects2.safeEquals(room.id, lookup.roomSlug) && Objects2.safeEquals(room.kind, lookup.roomType)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        RoomType match = (RoomType) next;
        if (match != null) {
            return match.name;
        }
        return null;
    }

    public static RoomCategory category(String id, String name, RoomType... rooms) {
        // The varargs rooms become the category's list, in the order given.
        return new RoomCategory(id, name, ArrayMath.toList(rooms));
    }

    // Keeps only rooms with a non-blank kind; falls back to the built-in categories when nothing remains
    public static List filterCategories(List candidates) {
        candidates.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            RoomCategory roomCategory = (RoomCategory) it.next();
            Iterable<RoomType> rooms = roomCategory.rooms;
            ArrayList arrayList2 = new ArrayList();
            for (RoomType roomType : rooms) {
                String kind = roomType.kind;
                // Each candidate category keeps only the rooms whose kind is non-null and not
                // blank.
                if (kind != null && !StringUtils.isBlank(kind)) {
                    arrayList2.add(roomType);
                }
            }
            // A category with no surviving rooms is dropped entirely rather than kept empty.
            // Surviving categories keep their id, name and room order.
            RoomCategory filtered = arrayList2.isEmpty() ? null : new RoomCategory(roomCategory.id, roomCategory.name, arrayList2);
            if (filtered != null) {
                arrayList.add(filtered);
            }
        }
        // If nothing survives, including when the input is empty, the built-in list itself is
        // returned instead of an empty list.
        return arrayList.isEmpty() ? categories : arrayList;
    }
}
