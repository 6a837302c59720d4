#!/usr/bin/perl
# Rewrites AAR resource XML (aapt2-era source) in place so that Debian's aapt v1 (10.0.0) accepts it.
# Usage: perl aapt1-compat.pl FRAMEWORK_ATTRS_FILE RES_DIR...
#   FRAMEWORK_ATTRS_FILE: one android attr name per line (the attrs framework-res.apk defines).
#   RES_DIR: a copy of an AAR's res/ folder (never the app's own res). Macros are resolved per RES_DIR.
use strict; use warnings;
use File::Find;

my $fwfile = shift @ARGV;
open(my $fh, '<', $fwfile) or die "$fwfile: $!";
my %fw = map { chomp; ($_ => 1) } <$fh>;
close $fh;

sub slurp { my ($f) = @_; open(my $in, '<', $f) or die "$f: $!"; local $/; my $s = <$in>; close $in; return $s; }
sub spew  { my ($f, $s) = @_; open(my $out, '>', $f) or die "$f: $!"; print $out $s; close $out; }

for my $dir (@ARGV) {
    my @files;
    find(sub { push @files, $File::Find::name if /\.xml$/ && -f $_ }, $dir);

    # <macro name="m">value</macro> (aapt2 only, material >= 1.9): collect, then substitute @macro/m below
    my %macro;
    for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
        my $s = slurp($f);
        while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
    }
    for my $v (values %macro) { $v =~ s/^\s+|\s+$//g; }
    for (1 .. 5) {   # macros may refer to macros
        for my $k (keys %macro) { $macro{$k} =~ s{\@macro/(\w+)}{ exists $macro{$1} ? $macro{$1} : $& }ge; }
    }

    for my $f (@files) {
        my $s = slurp($f);
        my $o = $s;
        my $is_values = $f =~ m{/values[^/]*/[^/]+$};
        if (%macro) {
            $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
            $s =~ s{\@macro/(\w+)}{ exists $macro{$1} ? $macro{$1} : $& }ge;
        }
        if ($is_values) {
            # 1) <id name="x"/> (aapt2 only) -> <item type="id" name="x"/>
            $s =~ s{<id(\s[^>]*?)/>}{<item type="id"$1/>}g;
            $s =~ s{<id(\s[^>]*?)>\s*</id>}{<item type="id"$1/>}g;
            # 2) a framework attr re-declared with a format inside <declare-styleable> (constraintlayout):
            #    aapt v1 says 'Attribute "android:x" has already been defined' -> drop the format
            $s =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")}{$1$2}g;
            $s =~ s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
            # 3) framework attrs newer than framework-res.apk (API 29), e.g. android:lStar (API 31, androidx.core
            #    >= 1.7): in a styleable -> an app attr 'android_X' so that R.styleable.Foo_android_X still exists;
            #    as a style item -> dropped
            $s =~ s{<attr(\s+)name="android:(\w+)"\s*/>}{ $fw{$2} ? $& : "<attr$1name=\"android_$2\" format=\"float|integer|boolean|color|dimension|reference|string\"/>" }ge;
            $s =~ s{<item\s+name="android:(\w+)"\s*>[^<]*</item>}{ $fw{$1} ? $& : "" }ge;
        } else {
            # 4) '@id/x' before the '@+id/x' that declares it (material TimePicker layouts): aapt v1 needs '@+id'
            $s =~ s{="\@id/}{="\@+id/}g;
        }
        # 3b) as an XML attribute -> dropped
        $s =~ s{\s+android:(\w+)="[^"]*"}{ $fw{$1} ? $& : "" }ge;
        spew($f, $s) if $s ne $o;
    }
}
