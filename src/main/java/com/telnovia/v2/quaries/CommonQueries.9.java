package com.telnovia.v2.quaries;

import com.telnovia.v2.utils.IAlertCallback;

public class CommonQueries implements  IAlertCallback{





    // Maps a compass bearing in degrees to one of eight named directions.
    private String getDirection(float bearing){
        // NaN fails every comparison below, so it keeps this default.
        String direction = "NORTH";

        // Each sector is 45 degrees with an inclusive upper bound, so exactly 22.5 stays NORTH.
        if (bearing >  22.5 && bearing <= 67.5) direction = "NORTHEAST";
        if (bearing >  67.5 && bearing <= 112.5) direction = "EAST";
        if (bearing > 112.5 && bearing <= 157.5) direction = "SOUTHEAST";
        if (bearing > 157.5 && bearing <= 202.5) direction = "SOUTH";
        if (bearing > 202.5 && bearing <= 247.5) direction = "SOUTHWEST";
        if (bearing > 247.5 && bearing <= 292.5) direction = "WEST";
        if (bearing > 292.5 && bearing <= 337.5) direction = "NORTHWEST";
        // Catches the wraparound; negative values and anything above 337.5, such as 400, also
        // become NORTH.
        if (bearing > 337.5|| bearing <= 22.5) direction = "NORTH";

        return direction;
    }

    @Override
    public void alertCallback(boolean confirmed, int requestCode) {}

}
