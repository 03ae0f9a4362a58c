/*
 * Builds ffmpeg argument arrays: one remuxes a file by copying its video and audio streams
 * unchanged, the other writes a single image frame taken at a given second.
 */
package unnamed;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

/**
 * FFmpeg command builders.
 */
public class FfmpegCommands {
    /**
     * Each token, including each whole path, becomes one
     * ffmpeg argument.
     */
    public static String[] buildCopyCommand(String inputPath, String outputPath) {
        return new String[]{"ffmpeg", "-i", inputPath, "-vcodec", "copy", "-acodec", "copy", outputPath};
    }

    public static String[] buildFrameExtractCommand(String inputPath, String outputPath, int atSecond) {
        // The list is built token by token, so paths containing spaces remain one argument each.
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-i");
        cmd.append(inputPath);
        cmd.append("-f");
        cmd.append("image2");
        cmd.append("-ss");
        // Whole seconds only, for example 5 becomes "-ss" "5"; because it follows -i, ffmpeg seeks
        // while decoding the input.
        cmd.append(String.valueOf(atSecond));
        cmd.append("-vframes");
        cmd.append("1");
        cmd.append("-preset");
        cmd.append("superfast");
        cmd.append(outputPath);
        Logger.debug("ffmpeg_cmd", "command : " + cmd.build().toString());
        return cmd.build();
    }
}
