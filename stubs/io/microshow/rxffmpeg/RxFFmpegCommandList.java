// Stand-in for RxFFmpeg, which no registry serves: an ffmpeg command line built one argument at a
// time; build() puts "ffmpeg" in front, as a command for RxFFmpegInvoke.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList append(String argument) {
        add(argument);
        return this;
    }

    public String[] build() {
        String[] command = new String[size() + 1];
        command[0] = "ffmpeg";
        for (int i = 0; i < size(); i++) {
            command[i + 1] = get(i);
        }
        return command;
    }
}
